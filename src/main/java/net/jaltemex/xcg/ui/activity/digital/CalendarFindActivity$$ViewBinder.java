/*
 * Binds the four views of CalendarFindActivity's layout into its fields and clears them again, in
 * the shape of a ButterKnife generated binder.
 */
package net.jaltemex.xcg.ui.activity.digital;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class CalendarFindActivity$$ViewBinder <T extends CalendarFindActivity> implements ButterKnife.ViewBinder<T> {
        /**
         * Each view is found by id in source and cast to the field's declared type;
         * findRequiredView fails with the quoted field description when the layout lacks that id,
         * so a missing view shows up at bind time rather than as a later null field.
         */
        @Override
        public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.action_bar, "field 'actionBar'");
        target.actionBar = finder.castView(view, R.id.action_bar, "field 'actionBar'");
        view = finder.findRequiredView(source, R.id.tap, "field 'tap'");
        target.tap = finder.castView(view, R.id.tap, "field 'tap'");
        view = finder.findRequiredView(source, R.id.rootView, "field 'mRootView'");
        target.mRootView = finder.castView(view, R.id.rootView, "field 'mRootView'");
        view = finder.findRequiredView(source, R.id.fragment_container, "field 'fragmentContainer'");
        target.fragmentContainer = finder.castView(view, R.id.fragment_container , "field 'fragmentContainer'");
        }

        /**
         * Reached through ButterKnife.unbind in the activity's onDestroy; nulling the fields drops
         * the activity's references to its views.
         */
        @Override
        public void unbind(T target) {
        target.actionBar = null;
        target.tap = null;
        target.mRootView = null;
        target.fragmentContainer = null;
        }
}
