/*
 * Lists orders with their id and creation date, and hands a tapped order to the OrderClick
 * callback. Binding cuts the date down to the text before its first space. For status "New
 * Request" it hides the rating bar and fills the status image with a colour resource. The
 * "Accepted" and "Declined" branches set nothing.
 */
package valdatra.delivery.upbeat.digital.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import valdatra.delivery.upbeat.digital.R;
import valdatra.delivery.upbeat.digital.data.model.MyOrder;
import valdatra.delivery.upbeat.digital.ui.home.home.OrderClick;

import java.util.ArrayList;

public class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.ViewHolder> {

    /**
     * Orders to show, assigned only when the constructor gets a non-null context.
     */
    ArrayList<MyOrder.Data> orders;
    Context context;
    OrderClick orderClick;

    private LayoutInflater mInflater;

    private OrdersAdapter adapter;


    // data is passed into the constructor
    public OrdersAdapter(Context context, ArrayList<MyOrder.Data> orders, OrderClick orderClick) {
        if (context != null) {
            this.mInflater = LayoutInflater.from(context);
            this.orders = orders;
            this.context = context;
            this.adapter = this;
            this.orderClick = orderClick;

        }
    }

    // inflates the row layout from xml when needed
    @Override
    public OrdersAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false);
        return new OrdersAdapter.ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(final OrdersAdapter.ViewHolder holder, final int position) {

        holder.orderNum.setText(orders.get(position).getId());
        // The full timestamp is set first, so it stays on screen if the split below throws.
        holder.orderDate.setText(orders.get(position).getCreated_at());

        try
        {
            // Keeps the text before the first space, so a date part, a space and a time part show
            // only the date part. A value with no space stays whole, since split returns it as
            // element 0. A null value throws inside the try and is ignored.
            String[] fullOrderDate = orders.get(position).getCreated_at().split(" ");
            holder.orderDate.setText(fullOrderDate[0]);

        }catch (Exception e){}

        // Literal status comparison. Any status other than "New Request" leaves the rating bar and
        // image as inflated.
        if (orders.get(position).getStatus().equals("New Request")) {
            holder.rateBar.setVisibility(View.INVISIBLE);
            holder.order_image.setImageResource(R.color.order_accept_new);
        } else if (orders.get(position).getStatus().equals("Accepted")) {

        } else if (orders.get(position).getStatus().equals("Declined")) {

        }
        // The listener captures this bind's position and reads the list at click time, so that
        // index must still exist when the card is tapped.
        holder.myCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderClick.getSelectedOrder(orders.get(position));

            }
        });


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

        /**
         * orderNum, orderDate, order_image, rateBar and myCard are looked up from the layout. The
         * remaining fields stay null.
         */
        public TextView orderNum, orderDate, orderState;
        LinearLayout addressLin;
        ImageView DeletedIcon, order_image;
        RatingBar rateBar;
        CardView myCard;

        public ViewHolder(View itemView) {
            super(itemView);


            orderNum = itemView.findViewById(R.id.orderNum);
            orderDate = itemView.findViewById(R.id.orderDate);
            order_image = itemView.findViewById(R.id.order_image);
            rateBar = itemView.findViewById(R.id.rateBar);

            myCard = itemView.findViewById(R.id.myCard);

        }


    }


}
