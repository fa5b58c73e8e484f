package net.jaltemex.xcg.common;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter base for the app's list screens. Subclasses create and bind their own
 * view holders and read the rows from mTList; refresh replaces the rows and loadMore appends.
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The rows. It is always an ArrayList and never null; refresh and loadMore copy the given
     * items into it, so the items themselves (not the caller's list) are shared.
     */
    protected ArrayList<T> mTList = new ArrayList<>();

    @Override
    public int getItemCount() {
        return mTList.size();
    }

    /**
     * Throws IndexOutOfBoundsException outside 0..size-1.
     */
    public T getItem(int position) {
        return mTList.get(position);
    }

    /**
     * 刷新: replaces all rows. Null is ignored; an empty list clears the rows.
     */
    public void refresh(List<T> dataList) {
        if (dataList == null) return;
        // Passing the adapter's own list back keeps it as it is.
        if (dataList != mTList) {
            mTList.clear();
            mTList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    /**
     * 加载更多: appends the rows in their given order. Null or empty input is ignored.
     */
    public void loadMore(List<T> dataList) {
        if (dataList == null || dataList.isEmpty()) return;
        mTList.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * The live list: changes made through it are not followed by notifyDataSetChanged.
     */
    public List<T> getDataList() {
        return mTList;
    }
}
