/*
 * Defines a parcelable celebrity record plus companion builders of fixed sample instances for
 * previews. Both list builders reuse the three single-sample builders, and the second list appends
 * a fourth entry that shares the third sample's popularity, image path and timestamp.
 */
package com.soldelor.celebchamp.model.misc

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Celeb(
    val id: String,
    val name: String,
    val popularity: Long,
    val imgUrl: String,
    val createdAt: String
): Parcelable{

    companion object {
        fun buildPreviewData1(): Celeb {
            return Celeb("22fsd18443135fafdf", "지예은", 87, "/celeb/01J16FRG9VZ27N3T4KQTVKGGP7.jpg", "2024-06-25T01:22:02.425Z")
        }

        fun buildPreviewData2(): Celeb {
            return Celeb("sdffdsw2342343242", "유재석(유산슬)", 3133, "/celeb/celeb00138.jpg", "2022-07-18T07:28:24.800Z")
        }

        fun buildPreviewData3(): Celeb {
            return Celeb("5234543353534sdf", "서동현 (BIG Naughty)", 82, "/celeb/01GC6CNW88C9W7RRMEBSXAZTZW.jpeg", "2022-09-05T08:36:13.260Z")
        }

        fun buildPreviewDataList(): List<Celeb> {
            return listOf(
                buildPreviewData1(),
                buildPreviewData2(),
                buildPreviewData3()
            )
        }

        fun buildPreviewDataList2(): List<Celeb> {
            return listOf(
                buildPreviewData1(),
                buildPreviewData2(),
                buildPreviewData3(),
                Celeb("ㄴㅇㄹㄴㄹㅇㄴㅇㄴ324234", "name4", 82, "/celeb/01GC6CNW88C9W7RRMEBSXAZTZW.jpeg", "2022-09-05T08:36:13.260Z")
            )
        }
    }
}
