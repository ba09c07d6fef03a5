package app.vector.path;

import androidx.compose.ui.graphics.vector.PathBuilder;

/**
 * 경로 편집에서 '이동'(moveTo), 상대 '수평선'(horizontalLineToRelative) 및 상대 '수직선'(verticalLineToRelative) 명령을 결합하는 도우미 클래스입니다.
 */
public final class PathMoveHelper {

    /**
     * {@link PathBuilder} 객체를 사용하여 지정된 시작 위치에서 시작하는 경로를 그리는 메서드입니다.
     * 다음과 같은 일련의 작업을 수행합니다:
     * 1. 시작 위치(x, y)로 이동하는 것으로 시작합니다.
     * 2. 지정된 상대 길이(dx)만큼 수평선을 그립니다.
     * 3. 지정된 상대 높이(dy)만큼 수직선을 그립니다.
     *
     * @param pathBuilder 그리기 작업을 수행하기 위한 PathBuilder 객체입니다.
     * @param x 그리기를 시작할 x좌표입니다.
     * @param y 그리기를 시작할 y좌표입니다.
     * @param dx 시작 위치로부터의 수평 변위입니다.
     * @param dy 수평선 끝점으로부터의 수직 변위입니다.
     */
    public static void appendMoveAndHorizontalVertical(PathBuilder pathBuilder, float x, float y, float dx, float dy) {
        // 경로를 그리기 시작할 위치로 이동합니다.
        pathBuilder.moveTo(x, y);

        // 지정된 길이(dx)만큼 수평선을 그립니다.
        pathBuilder.horizontalLineToRelative(dx);

        // 지정된 높이(dy)만큼 수직선을 그립니다.
        pathBuilder.verticalLineToRelative(dy);
    }
}
