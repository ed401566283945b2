/*
 * Tap callback; position is the one recorded at the holder's last bind.
 */
package com.lorretec.lv.base.listener;

import android.view.View;

/**
 * Item tap callback of BaseRecyclerAdapter; view is the tapped view.
 */
public interface ItemClickListener {
    void onItemClick(View view, int position);
}
