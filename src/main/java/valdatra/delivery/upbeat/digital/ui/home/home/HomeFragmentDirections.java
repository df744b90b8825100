/*
 * Builds the navigation action from the home screen to order details, carrying one non-null order.
 * The order is held in a map under "orderDetails" and is only turned into a Bundle when the
 * navigation component asks for arguments. equals and hashCode compare the order and the action
 * id, so two actions holding equal orders are equal.
 */
package valdatra.delivery.upbeat.digital.ui.home.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import valdatra.delivery.upbeat.digital.R;
import valdatra.delivery.upbeat.digital.data.model.MyOrder;

import java.io.Serializable;
import java.util.HashMap;

public class HomeFragmentDirections {
  private HomeFragmentDirections() {
  }

  public static ActionHomeFragmentToOrderDetails actionHomeFragmentToOrderDetails(
      MyOrder.Data orderDetails) {
    return new ActionHomeFragmentToOrderDetails(orderDetails);
  }

  public static class ActionHomeFragmentToOrderDetails implements NavDirections {
    /**
     * Raw map keyed by argument name; "orderDetails" is the only key written.
     */
    private final HashMap arguments = new HashMap();

    private ActionHomeFragmentToOrderDetails(MyOrder.Data orderDetails) {
      // Both the constructor and the setter reject null, so the map always holds a non-null order.
      if (orderDetails == null) {
        throw new IllegalArgumentException("Argument \"orderDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderDetails", orderDetails);
    }

    public ActionHomeFragmentToOrderDetails setOrderDetails(MyOrder.Data orderDetails) {
      if (orderDetails == null) {
        throw new IllegalArgumentException("Argument \"orderDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderDetails", orderDetails);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("orderDetails")) {
        MyOrder.Data orderDetails = (MyOrder.Data) arguments.get("orderDetails");
        // As null is rejected on entry, the branch rests on whether MyOrder.Data implements
        // Parcelable, with Serializable as the fallback.
        if (Parcelable.class.isAssignableFrom(MyOrder.Data.class) || orderDetails == null) {
          __result.putParcelable("orderDetails", Parcelable.class.cast(orderDetails));
        } else if (Serializable.class.isAssignableFrom(MyOrder.Data.class)) {
          __result.putSerializable("orderDetails", Serializable.class.cast(orderDetails));
        } else {
          // If neither interface is implemented, the failure shows up when arguments are
          // requested, not when the action is built.
          throw new UnsupportedOperationException(MyOrder.Data.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_homeFragment_to_OrderDetails;
    }

    @SuppressWarnings("unchecked")
    public MyOrder.Data getOrderDetails() {
      return (MyOrder.Data) arguments.get("orderDetails");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeFragmentToOrderDetails that = (ActionHomeFragmentToOrderDetails) object;
      if (arguments.containsKey("orderDetails") != that.arguments.containsKey("orderDetails")) {
        return false;
      }
      // Null-safe comparison that delegates to MyOrder.Data.equals.
      if (getOrderDetails() != null ? !getOrderDetails().equals(that.getOrderDetails()) : that.getOrderDetails() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With order hash h and action id a, the result is 31 * (31 + h) + a.
      result = 31 * result + (getOrderDetails() != null ? getOrderDetails().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeFragmentToOrderDetails(actionId=" + getActionId() + "){"
          + "orderDetails=" + getOrderDetails()
          + "}";
    }
  }
}
