package app.vector.path;

import androidx.compose.ui.graphics.vector.PathBuilder;

/**
 * 지정된 위치로 선을 그리고, 이어서 상대 세로선을 그린 후 경로를 닫습니다.
 * <p>
 * 이 유틸리티 클래스는 다음과 같은 역할을 합니다:
 * 1. 위치(x, y)까지 선을 그리기.
 * 2. 그 위치에서 지정된 길이(dy)만큼 세로선을 그리기.
 * 3. 그 후 경로를 닫기.
 */
public final class PathLineHelper {

    /**
     * 현재 위치에서 지정된 위치(x, y)로 선을 그리기.
     * 그런 다음 상대 길이(dy)로 세로 선을 그리기.
     * 마지막으로 경로를 닫기.
     *
     * @param pathBuilder 경로를 만들기 위한 {@link PathBuilder} 객체.
     * @param x 선 끝점의 x 좌표.
     * @param y 선 끝점의 y 좌표.
     * @param dy 세로 선의 상대 길이.
     */
    public static void appendLineAndClose(PathBuilder pathBuilder, float x, float y, float dy) {
        // 위치 (x, y)까지 선 그리기
        pathBuilder.lineTo(x, y);

        // 현재 위치에서 수직 방향으로 dy만큼 선 그리기
        pathBuilder.verticalLineToRelative(dy);

        // 경로 닫기
        pathBuilder.close();
    }
}
