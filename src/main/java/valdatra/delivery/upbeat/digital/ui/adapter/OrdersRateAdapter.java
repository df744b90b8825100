/*
 * Lists past orders with the client's name, full creation timestamp and delivery rating. Rows have
 * no click handling. The rating string is parsed to a float for the rating bar.
 */
package valdatra.delivery.upbeat.digital.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import valdatra.delivery.upbeat.digital.R;
import valdatra.delivery.upbeat.digital.data.model.MyOrder;

import java.util.ArrayList;

public class OrdersRateAdapter extends RecyclerView.Adapter<OrdersRateAdapter.ViewHolder> {

    /**
     * Orders to show, assigned only when the constructor gets a non-null context.
     */
    ArrayList<MyOrder.Data> orders;
    Context context;

    private LayoutInflater mInflater;

    private OrdersRateAdapter adapter;


    // data is passed into the constructor
    public OrdersRateAdapter(Context context, ArrayList<MyOrder.Data> orders) {
        if (context != null) {
            this.mInflater = LayoutInflater.from(context);
            this.orders = orders;
            this.context = context;
            this.adapter = this;

        }
    }

    // inflates the row layout from xml when needed
    @Override
    public OrdersRateAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_old_rate, parent, false);
        return new OrdersRateAdapter.ViewHolder(view);

    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(final OrdersRateAdapter.ViewHolder holder, final int position) {

        // getClient() must be non-null for every order, since its name is read without a check.
        holder.clientName.setText(orders.get(position).getClient().getName());
        holder.orderDate.setText(orders.get(position).getCreated_at());
        try
        {
            // A non-numeric or null rate throws inside the try and is ignored, so the bar keeps
            // its existing rating.
            holder.rateBar.setRating(Float.parseFloat( orders.get(position).getDelivery_rate()));

        }catch (Exception e){}



    }


    // total number of rows
    @Override
    public int getItemCount() {
        return orders.size();
    }


    /**
     * Each position gets its own view type, so a holder is reused only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    // stores and recycles views as they are scrolled off screen
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView orderNum, orderDate, clientName;
        RatingBar rateBar;


        public ViewHolder(View itemView) {
            super(itemView);


            orderDate = itemView.findViewById(R.id.orderDate);
            clientName = itemView.findViewById(R.id.clientName);
            rateBar = itemView.findViewById(R.id.rateBar);
        }


    }


}
