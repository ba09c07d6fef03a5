/*
 * Binds one comment row: it fills in the author, formatted time and text, hides the text and menu
 * of comments whose id is among the given reports, and wires the menu icon to a popup. The popup
 * offers a report for other users' comments and a delete for the current user's own comments, and
 * each needs a second confirmation dialog. Both actions are sent to the activity-scoped
 * VoteCommentViewModel, so the holder only issues the request and does not change the list itself.
 */
package com.soldelor.celebchamp.ui.vote

import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.ItemVoteCommentBinding
import com.soldelor.celebchamp.ext.exCelebTimeToDateTimeMinStr
import com.soldelor.celebchamp.ext.exPopup
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener
import com.soldelor.celebchamp.mgr.MeMgr
import com.soldelor.celebchamp.model.comment.Comment
import com.soldelor.celebchamp.model.comment.Report
import com.soldelor.celebchamp.ui.base.MsgDlg
import com.soldelor.celebchamp.ui.base.MsgDlgNoBtn

class VoteCommentViewHolder(
    private val act: AppCompatActivity,
    private val reports: List<Report>,
    private val itemBinding: ItemVoteCommentBinding
) : RecyclerView.ViewHolder(itemBinding.root) {

    /**
     * Scoped to the activity through viewModels, so every holder and the activity share one
     * VoteCommentViewModel instance, created lazily on first use.
     */
    private val commentViewModel by act.viewModels<VoteCommentViewModel>()

    fun bind(data:Comment) {
        itemBinding.tvNickname.text = data.author
        itemBinding.tvDateTime.text = data.createdAt.exCelebTimeToDateTimeMinStr()
        itemBinding.tvComment.text = data.content

        // Comments the user already reported are hidden and their menu is disabled
        if (reports.any { it.targetId == data.id }) {
            itemBinding.ivCommentMenu.visibility = View.GONE
            itemBinding.tvComment.visibility = View.GONE
            itemBinding.tvCommentReport.visibility = View.VISIBLE
        } else {
            // Both branches set all three views because holders are recycled; without this reset,
            // a row reused from a reported comment would stay hidden.
            itemBinding.ivCommentMenu.visibility = View.VISIBLE
            itemBinding.tvComment.visibility = View.VISIBLE
            itemBinding.tvCommentReport.visibility = View.GONE
        }
        itemBinding.ivCommentMenu.exSetOnSingleClickListener {
            // When userMe is null, me?.id is null, so unless data.userId is also null the report
            // option is shown.
            val me = MeMgr.userMe
            // Other users' comments can be reported, own comments can be deleted
            if(me?.id != data.userId){
                // The first popup offers a single action, and tapping it opens a confirmation
                // dialog; only its positive button sends anything, and the negative one just
                // closes.
                val popup = MsgDlgNoBtn.instance(R.string.comment_report_btn)
                    .setTextColor(act.getColor(R.color.alert_red))
                    .clickListener {
                        MsgDlg.instance(R.string.comment_report_popup)
                            .cancelable(true)
                            .negativeListener {}
                            .positiveListener {
                                // The report carries the comment id as targetId, the same field
                                // that bind compares against when hiding reported comments.
                                val report = Report(
                                    targetType = "comment",
                                    targetId = data.id
                                )
                                commentViewModel.reportComment(report)
                            }
                            .exPopup(act)
                    }
                popup.exPopup(act)
            } else {
                val popup = MsgDlgNoBtn.instance(R.string.comment_del_btn)
                    .clickListener {
                        MsgDlg.instance(R.string.comment_delete_popup)
                            .cancelable(true)
                            .negativeListener {}
                            .positiveListener {
                                // Only the comment id is sent; removing the row depends on how the
                                // view model publishes the result.
                                commentViewModel.deleteComment(data.id)
                            }
                            .exPopup(act)
                    }
                popup.exPopup(act)
            }
        }
    }
}
