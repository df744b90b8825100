/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package valdatra.delivery.upbeat.digital.ui.adapter;

public class adapterwew {
}
