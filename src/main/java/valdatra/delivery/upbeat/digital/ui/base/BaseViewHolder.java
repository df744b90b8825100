/*
 * RecyclerView holder whose subclasses fill their item view in onBind, given the adapter position.
 */
package valdatra.delivery.upbeat.digital.ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base Recycler View Holder
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void onBind(int position);

}
