/*
 * Lists notifications, showing each one's message and forwarding a tap on its row container to the
 * NotifClick callback with that notification. The callback and the list are stored only when the
 * constructor gets a non-null context.
 */
package valdatra.delivery.upbeat.digital.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import valdatra.delivery.upbeat.digital.R;
import valdatra.delivery.upbeat.digital.data.model.MyNotification;
import valdatra.delivery.upbeat.digital.ui.home.notification.NotifClick;

import java.util.ArrayList;

public class NotfAdapter extends RecyclerView.Adapter<NotfAdapter.ViewHolder> {

    ArrayList<MyNotification.Data> Notifications;
    Context context;
    /**
     * Receives the tapped notification; it must be non-null by the time a row is clicked.
     */
    NotifClick notifClick;

    private LayoutInflater mInflater;

    private NotfAdapter adapter;


    // data is passed into the constructor
    public NotfAdapter(Context context, ArrayList<MyNotification.Data> notOBjects, NotifClick notifClick) {
        if (context != null) {
            this.mInflater = LayoutInflater.from(context);
            this.Notifications = notOBjects;
            this.context = context;
            this.notifClick = notifClick;
            this.adapter = this;


        }
    }

    // inflates the row layout from xml when needed
    @Override
    public NotfAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notif, parent, false);
        return new NotfAdapter.ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(final NotfAdapter.ViewHolder holder, final int position) {

        holder.Notiftext.setText(Notifications.get(position).getMessage());


        // A new listener is set on every bind. It captures this bind's position and reads the list
        // at click time, so the list must still hold that index when the row is tapped.
        holder.addressLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifClick.getNotif(Notifications.get(position));

            }
        });

    }


    // total number of rows
    @Override
    public int getItemCount() {
        return Notifications.size();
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

        public TextView Notiftext;
        /**
         * Row container that takes the tap.
         */
        LinearLayout addressLin;

        public ViewHolder(View itemView) {
            super(itemView);
            Notiftext = itemView.findViewById(R.id.Notiftext);
            addressLin = itemView.findViewById(R.id.addressLin);

        }


    }


}
