/*
 * Wires the password-change screen's layout to its activity: bind looks up each required view by
 * id, casts it into the matching field of the target, and gives the two eye icons and the submit
 * button a click listener that forwards to the target's onClick. unbind clears the same seven
 * fields, so it belongs after bind, once the views are no longer used.
 */
package net.jaltemex.xcg.ui.activity.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.xcg.R;

public class ChangePasActivity$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.mine.ChangePasActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is missing from the
        // layout, so every field is non-null once bind returns.
        view = finder.findRequiredView(source, R.id.action_bar, "field 'actionBar'");
        target.actionBar = finder.castView(view, R.id.action_bar, "field 'actionBar'");
        view = finder.findRequiredView(source, R.id.et_old_pas, "field 'etOldPas'");
        target.etOldPas = finder.castView(view, R.id.et_old_pas, "field 'etOldPas'");
        view = finder.findRequiredView(source, R.id.et_new_pas, "field 'etNewPas'");
        target.etNewPas = finder.castView(view, R.id.et_new_pas, "field 'etNewPas'");
        view = finder.findRequiredView(source, R.id.iv_pas, "field 'ivPas' and method 'onClick'");
        target.ivPas = finder.castView(view, R.id.iv_pas, "field 'ivPas'");
        // The debouncing listener drops a second click that arrives before the main thread
        // re-enables it, so a double tap toggles once; all three listeners funnel into the same
        // onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_new_pas2, "field 'etNewPas2'");
        target.etNewPas2 = finder.castView(view, R.id.et_new_pas2, "field 'etNewPas2'");
        view = finder.findRequiredView(source, R.id.iv_pas2, "field 'ivPas2' and method 'onClick'");
        target.ivPas2 = finder.castView(view, R.id.iv_pas2, "field 'ivPas2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_change_pas, "field 'btnChangePas' and method 'onClick'");
        target.btnChangePas = finder.castView(view, R.id.btn_change_pas, "field 'btnChangePas'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Reached through ButterKnife.unbind in the activity's onDestroy; afterwards any code reading
     * these fields sees null.
     */
    @Override
    public void unbind(T target) {
        target.actionBar = null;
        target.etOldPas = null;
        target.etNewPas = null;
        target.ivPas = null;
        target.etNewPas2 = null;
        target.ivPas2 = null;
        target.btnChangePas = null;
    }
}
