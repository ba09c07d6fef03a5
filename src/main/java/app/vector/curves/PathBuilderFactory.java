package app.vector.curves;

import androidx.compose.ui.graphics.vector.PathBuilder;

/**
 * {@link PathBuilder} 객체를 생성하고 초기화하는 유틸리티 클래스입니다.
 */
public final class PathBuilderFactory {

    /**
     * 지정된 초기 위치에서 경로를 생성하고 반환하는 메서드입니다.
     *
     * @param x 경로의 시작 x 좌표입니다.
     * @param y 경로의 시작 y 좌표입니다.
     * @return 초기 위치에서 시작하는 {@link PathBuilder} 객체입니다.
     */
    public static PathBuilder createPathBuilder(float x, float y) {
        // 새 PathBuilder 인스턴스를 생성합니다.
        PathBuilder pathBuilder = new PathBuilder();

        // PathBuilder에게 초기 위치로 이동하라고 지시합니다.
        pathBuilder.moveTo(x, y);

        // 생성 및 초기화된 PathBuilder 객체를 반환합니다.
        return pathBuilder;
    }
}
