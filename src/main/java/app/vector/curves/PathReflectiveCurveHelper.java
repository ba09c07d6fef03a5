package app.vector.curves;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

/**
 * 반사 곡선을 생성하고 경로를 닫는 유틸리티 클래스입니다.
 */
public final class PathReflectiveCurveHelper {

    /**
     * PathBuilder 객체를 이용하여 반사 곡선을 추가하고 경로를 닫습니다.
     * <p>
     * 이 메서드는 주어진 좌표에 대해 현재 지점에서 상대적으로 곡선을 그린 후 경로를 닫습니다.
     *
     * @param pathBuilder PathBuilder 객체.
     * @param dx1 두 번째 제어 점의 상대 x 좌표.
     * @param dy1 두 번째 제어 점의 상대 y 좌표.
     * @param dx2 곡선 끝점의 상대 x 좌표.
     * @param dy2 곡선 끝점의 상대 y 좌표.
     * @return 모든 경로 데이터를 포함하는 List of PathNodes.
     */
    public static List appendReflectiveCurve(PathBuilder pathBuilder, float dx1, float dy1, float dx2, float dy2) {
        // 현재 지점에서 반사 곡선을 그리기
        pathBuilder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);

        // 경로를 닫아서 폐곡선으로 만들기
        pathBuilder.close();

        // PathBuilder에서 생성된 모든 경로 데이터를 반환
        return pathBuilder.getNodes();
    }
}
