// Stand-in for dagger-android-support's HasSupportFragmentInjector, built for androidx fragments: no served version accepts androidx.fragment.app.Fragment with dagger-android 2.16.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

/** Implemented by a host (fragment, activity or application) that injects androidx fragments. */
public interface HasSupportFragmentInjector {
    AndroidInjector<Fragment> supportFragmentInjector();
}
