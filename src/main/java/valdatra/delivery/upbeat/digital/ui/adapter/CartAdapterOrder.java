/*
 * Shows the items of one order as rows, each with the product name, first image, chosen size,
 * chosen cleaning option, quantity, line total and an optional note. For each row,
 * onBindViewHolder looks up the size and cleaning entries the item refers to by id within the
 * item's product. When no entry matches, it falls back to an "other" entry priced at zero, and it
 * prices the row from the two entries. callculateTotal separately sums price times count over a
 * list of cart objects.
 */
package valdatra.delivery.upbeat.digital.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import valdatra.delivery.upbeat.digital.R;
import valdatra.delivery.upbeat.digital.data.model.CartObject;
import valdatra.delivery.upbeat.digital.data.model.MyOrder;
import valdatra.delivery.upbeat.digital.data.model.Product;

import com.bumptech.glide.Glide;

import java.util.List;

public class CartAdapterOrder extends RecyclerView.Adapter<CartAdapterOrder.ViewHolder> {

    /**
     * Items of the order being shown. This is assigned only when the constructor gets a non-null
     * context, and getItemCount and binding both read it.
     */
    List<MyOrder.Data.items> cartObjects;
    Context context;

    private LayoutInflater mInflater;

    /**
     * Reference to this same adapter instance.
     */
    private CartAdapterOrder adapter;


    // data is passed into the constructor
    public CartAdapterOrder(Context context, List<MyOrder.Data.items> RCobjects) {
        // Callers must pass a non-null context; otherwise no field is assigned here and the list
        // and context stay null for later calls.
        if (context != null) {
            this.mInflater = LayoutInflater.from(context);
            this.cartObjects = RCobjects;
            this.context = context;
            this.adapter = this;


        }
    }

    // inflates the row layout from xml when needed
    @Override
    public CartAdapterOrder.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_order, parent, false);
        return new CartAdapterOrder.ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(final CartAdapterOrder.ViewHolder holder, final int position) {
        // Fallback used when the item's cleaning id matches none of the product's options. Its
        // price of "0" adds nothing to the row total.
        Product.Data.cleaning myCleaning = new Product.Data.cleaning(null);
        myCleaning.setId("0");
        myCleaning.setName(context.getString(R.string.other));
        myCleaning.setPrice("0");
        // Linear search by id. If several options share the id, the last match wins. equals is
        // called on each option's id, so every option needs a non-null id.
        for (Product.Data.cleaning pObj : cartObjects.get(position).getProduct().getCleaning()
        ) {
            if (pObj.getId().equals(cartObjects.get(position).getCleaning_id()))
                myCleaning = pObj;
        }

        // Same zero-priced fallback for the size, replaced only by a size whose id equals the
        // item's size id.
        Product.Data.Sizes mySize = new Product.Data.Sizes(null);
        mySize.setId("0");
        mySize.setName(context.getString(R.string.other));
        mySize.setPrice("0");
        for (Product.Data.Sizes pObj : cartObjects.get(position).getProduct().getSizes()
        ) {
            if (pObj.getId().equals(cartObjects.get(position).getSize_id()))
                mySize = pObj;
        }

        // Quantity and prices arrive as strings, so a non-numeric value throws
        // NumberFormatException during binding. The row price is cleaning plus size: cleaning "5",
        // size "10" and quantity "2" give 15 × 2 = 30.0.
        Double quantity = Double.parseDouble(cartObjects.get(position).getQuantity());
        Double cleaningPrice = Double.parseDouble(myCleaning.getPrice());
        Double sizePrice = Double.parseDouble(mySize.getPrice());
        Double price = cleaningPrice + sizePrice;

        // Rounded to cents, so a product such as 1.1 × 3 shows 3.3 and not 3.3000000000000003.
        Double Total = Math.round(price * quantity * 100) / 100.0;

        holder.ProdName.setText(cartObjects.get(position).getProduct().getName());
        // Double.toString formats the total, so 30 shows as "30.0" followed by the currency
        // string.
        holder.prodPrice.setText(Total.toString() + " " + context.getString(R.string.aed));
        holder.ProductSize.setText(mySize.getName() + "(" + mySize.getPrice() + " " + context.getString(R.string.aed) + ")");

        // The cleaning price is shown in parentheses only when it is positive, so the zero-priced
        // fallback shows its name alone.
        if (Double.parseDouble(myCleaning.getPrice()) > 0) {
            holder.ProductClean.setText(myCleaning.getName() + " (" + myCleaning.getPrice() + " " + context.getString(R.string.aed) + ")");
        } else {
            holder.ProductClean.setText(myCleaning.getName());

        }

        holder.ProductQuant.setText(cartObjects.get(position).getQuantity());

        // Starts empty and takes the first image's URL only when the product has at least one
        // image.
        String imageItemUrl = "";
        if (cartObjects.get(position).getProduct().getImage().size() > 0)
            imageItemUrl = cartObjects.get(position).getProduct().getImage().get(0).getImage();

        Glide.with(context).load(imageItemUrl).into(holder.ProductPhoto);

        // The note row is shown only for non-null others_cleaning text. Both branches set the
        // visibility, so a bound row does not keep the state from an earlier binding.
        if (cartObjects.get(position).getOthers_cleaning() != null) {
            holder.productNote.setText(cartObjects.get(position).getOthers_cleaning());
            holder.productNoteLayout.setVisibility(View.VISIBLE);


        } else {
            holder.productNoteLayout.setVisibility(View.GONE);

        }
    }


    // total payable for the given cart items
    Double callculateTotal(List<CartObject> RCobjects) {

        double Total = 0;

        for (int i = 0; i < RCobjects.size(); i++) {
            Double price = Double.parseDouble(RCobjects.get(i).getPrice());
            Double count = Double.parseDouble(RCobjects.get(i).getCount());
            double counts = price * count;

            Total += counts;

        }

        return Total;
    }


    // total number of rows
    @Override
    public int getItemCount() {
        return cartObjects.size();
    }


    /**
     * Using the position as the view type gives each row its own type, so a holder is reused only
     * for the same position. onCreateViewHolder ignores the type and inflates the same layout
     * every time.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    // stores and recycles views as they are scrolled off screen
    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once per holder in the constructor and then reused on every bind of that
         * holder.
         */
        public TextView ProdName, prodPrice, ProductSize, ProductClean, ProductQuant, productNote;
        LinearLayout productNoteLayout;
        ImageView ProductPhoto;

        public ViewHolder(View itemView) {
            super(itemView);

            ProdName = itemView.findViewById(R.id.ProdName);
            prodPrice = itemView.findViewById(R.id.prodPrice);
            ProductSize = itemView.findViewById(R.id.ProductSize);
            ProductClean = itemView.findViewById(R.id.ProductClean);
            ProductQuant = itemView.findViewById(R.id.ProductQuant);
            productNoteLayout = itemView.findViewById(R.id.productNoteLayout);
            ProductPhoto = itemView.findViewById(R.id.ProductPhoto);
            productNote = itemView.findViewById(R.id.productNote);


        }


    }


}
