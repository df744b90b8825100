/*
 * Declares an empty public class with no fields or methods.
 */
package valdatra.delivery.upbeat.digital;

public class DataBindingInfo {
}
