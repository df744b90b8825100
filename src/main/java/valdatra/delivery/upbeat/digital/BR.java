/*
 * Binding variable ids, which DataBinderMapperImpl turns back into these names.
 */
package valdatra.delivery.upbeat.digital;

public class BR {
    public static final int _all = 0;
    public static final int viewModel = 1;
}
