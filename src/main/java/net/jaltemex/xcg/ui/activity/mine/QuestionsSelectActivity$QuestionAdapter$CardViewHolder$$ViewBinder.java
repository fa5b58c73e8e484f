/*
 * Sets a category cell holder's icon and caption fields from one inflated grid item and nulls them
 * on unbind. The holder's constructor calls ButterKnife.bind(this, itemView), which reaches this
 * bind.
 */
package net.jaltemex.xcg.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import net.jaltemex.xcg.R;

public class QuestionsSelectActivity$QuestionAdapter$CardViewHolder$$ViewBinder<T extends QuestionsSelectActivity.QuestionAdapter.CardViewHolder> implements ButterKnife.ViewBinder<T> {
    public QuestionsSelectActivity$QuestionAdapter$CardViewHolder$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view = (View) finder.findRequiredView(source, R.id.icon, "field 'mIcon'");
        // castView fails if the icon view is not a SimpleDraweeView, the type the holder loads
        // URLs into.
        target.mIcon = (SimpleDraweeView) finder.castView(view, R.id.icon, "field 'mIcon'");
        view = (View) finder.findRequiredView(source, R.id.describe, "field 'mDescribe'");
        target.mDescribe = (TextView) finder.castView(view, R.id.describe, "field 'mDescribe'");
    }

    @Override
    public void unbind(T target) {
        target.mIcon = null;
        target.mDescribe = null;
    }
}
