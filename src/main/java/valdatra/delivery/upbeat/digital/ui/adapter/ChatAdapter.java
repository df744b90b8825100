/*
 * Renders chat messages as bubbles with text, a time label and a profile image loaded from one URL
 * shared by all rows. A sender of "mobile" gets the user bubble. Any other sender gets the admin
 * bubble, end-aligned with white text and no profile image. The "_ar" drawables are chosen when
 * the language is "ar". The time label is first set from the message's millisecond date; on
 * Lollipop and newer it is then replaced by relative text in the same language.
 */
package valdatra.delivery.upbeat.digital.ui.adapter;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import valdatra.delivery.upbeat.digital.R;
import valdatra.delivery.upbeat.digital.data.model.Message;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.marlonlom.utilities.timeago.TimeAgo;
import com.github.marlonlom.utilities.timeago.TimeAgoMessages;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ViewHolder> {

    ArrayList<Message> messages;
    Context context;
    /**
     * URL of the profile image loaded into every row's image view.
     */
    String UserImage;
    /**
     * Language tag, compared to "ar" to pick the bubble drawables and passed to
     * Locale.forLanguageTag for relative times. It must be non-null, since equals is called on it.
     */
    String Lang;

    private LayoutInflater mInflater;


    // data is passed into the constructor
    public ChatAdapter(Context context, ArrayList<Message> mesObj, String image, String lang) {
        this.mInflater = LayoutInflater.from(context);
        this.messages = mesObj;
        this.context = context;
        this.UserImage = image;
        this.Lang = lang;

    }

    // inflates the row layout from xml when needed
    @Override
    public ChatAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_user, parent, false);

        return new ChatAdapter.ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(final ChatAdapter.ViewHolder holder, final int position) {
        holder.user_text.setText(messages.get(position).getMyMessage());

        // The date is a string of epoch milliseconds. Parse failures are caught and printed, and
        // the time view keeps whatever text it already had.
        try {
            Calendar calendar = GregorianCalendar.getInstance();

            calendar.setTimeInMillis(Long.parseLong(messages.get(position).getDate()));
            holder.time_t.setText(calendar.getTime().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Literal comparison; a null sender throws here.
        if (messages.get(position).getSender().equals("mobile")) {
            if (Lang.equals("ar"))
                holder.user_Lin.setBackground(context.getResources().getDrawable(R.drawable.textchat_ar));
            else
                holder.user_Lin.setBackground(context.getResources().getDrawable(R.drawable.textchat));

        }
        else {


            if (Lang.equals("ar"))
                holder.user_Lin.setBackground(context.getResources().getDrawable(R.drawable.textchatadmin_ar));
            else
                holder.user_Lin.setBackground(context.getResources().getDrawable(R.drawable.textchatadmin));

            // Only this branch sets end gravity, hides the image and recolours the text. The
            // "mobile" branch leaves these as inflated.
            holder.ll_item1.setGravity(Gravity.END);
            holder.ll_item2.setGravity(Gravity.END);
            holder.iv_profile_image.setVisibility(View.GONE);

            holder.user_text.setTextColor(context.getResources().getColor(R.color.white));

        }

        // Locale.forLanguageTag needs API 21, so older devices keep the absolute date set above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Locale locale = Locale.forLanguageTag(Lang);


            TimeAgoMessages timeAgoMessages = new TimeAgoMessages.Builder().
                    withLocale(locale).
                    build();
            try {
                // Overwrites the absolute date with relative text; the absolute text remains only
                // if parsing fails here.
                String myParsedTimeAgo = TimeAgo.using(Long.parseLong(messages.get(position).getDate()), timeAgoMessages);
                holder.time_t.setText(myParsedTimeAgo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // The same drawable serves as both loading placeholder and error image.
        Glide.with(context).load(UserImage).apply(new RequestOptions()
                .placeholder(R.drawable.animate)
                .error(R.drawable.animate)).into(holder.iv_profile_image);

    }


    // total number of rows
    @Override
    public int getItemCount() {
        return messages.size();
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

        public TextView user_text;
        public LinearLayout user_Lin;
        public ImageView iv_profile_image;
        public LinearLayout ll_item1;
        public LinearLayout ll_item2;
        public TextView time_t;


        public ViewHolder(View itemView) {
            super(itemView);

            user_text = itemView.findViewById(R.id.user_text);
            user_Lin = itemView.findViewById(R.id.user_Lin);
            iv_profile_image = itemView.findViewById(R.id.iv_profile_image);
            ll_item1 = itemView.findViewById(R.id.ll_item1);
            ll_item2 = itemView.findViewById(R.id.ll_item2);
            time_t = itemView.findViewById(R.id.time_t);

        }

    }


}
