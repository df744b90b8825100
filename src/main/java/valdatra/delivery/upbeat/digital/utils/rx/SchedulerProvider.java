package valdatra.delivery.upbeat.digital.utils.rx;

import io.reactivex.Scheduler;

/**
 * Schedulers for view models: io() to run requests, ui() to deliver their results.
 */
public interface SchedulerProvider {

    Scheduler io();

    Scheduler ui();
}
