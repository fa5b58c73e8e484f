/*
 * Attaches the views of one comment card to its holder. bind looks up eight views inside the card
 * view passed as source: the order number, date, package name, call button, comment and reply
 * texts, the reply container and the nested score list. It casts each to the field's declared type
 * and stores it. Any id missing from the card layout makes the lookup fail with the quoted field
 * name. unbind nulls all eight fields, so the holder must be bound again before its fields are
 * read.
 */
package net.jaltemex.xcg.ui.activity.digital;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.widget.ListViewForScrollView;

public class EvaluateListActivity$InnerAdapter$ViewHolder$$ViewBinder<T extends EvaluateListActivity.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.package_name, "field 'packageName'");
    target.packageName = finder.castView(view, R.id.package_name, "field 'packageName'");
    view = finder.findRequiredView(source, R.id.call_phone, "field 'callPhone'");
    target.callPhone = finder.castView(view, R.id.call_phone, "field 'callPhone'");
    view = finder.findRequiredView(source, R.id.tv_comment_content, "field 'tvCommentContent'");
    target.tvCommentContent = finder.castView(view, R.id.tv_comment_content, "field 'tvCommentContent'");
    view = finder.findRequiredView(source, R.id.tv_reply_content, "field 'tvReplyContent'");
    target.tvReplyContent = finder.castView(view, R.id.tv_reply_content, "field 'tvReplyContent'");
    view = finder.findRequiredView(source, R.id.reply_frame, "field 'replyFrame'");
    target.replyFrame = finder.castView(view, R.id.reply_frame, "field 'replyFrame'");
    // scoreList is cast to the custom list view type, so the card layout must declare that class
    // at this id or the cast fails.
    view = finder.findRequiredView(source, R.id.scoreList, "field 'scoreList'");
    target.scoreList = finder.castView(view, R.id.scoreList, "field 'scoreList'");
  }

  @Override public void unbind(T target) {
    target.tvOrderNumber = null;
    target.tvDate = null;
    target.packageName = null;
    target.callPhone = null;
    target.tvCommentContent = null;
    target.tvReplyContent = null;
    target.replyFrame = null;
    target.scoreList = null;
  }
}
