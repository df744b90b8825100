/*
 * SchedulerProvider for the running app: io() gives RxJava's io scheduler and ui() gives Android's
 * main-thread scheduler.
 */
package valdatra.delivery.upbeat.digital.utils.rx;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AppSchedulerProvider implements SchedulerProvider {

    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    @Override
    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }
}
