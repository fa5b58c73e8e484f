/*
 * Stand-in for com.bigkoo.convenientbanner.holder.Holder (ConvenientBanner by bigkoo; no
 * registry here serves it). Written from the app's callers: the holder of one banner page, which
 * finds its views once (initView) and shows a data item (updateUI).
 */
package com.bigkoo.convenientbanner.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class Holder<T> extends RecyclerView.ViewHolder {

    public Holder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void updateUI(T data);
}
