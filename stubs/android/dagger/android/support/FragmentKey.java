// Stand-in for dagger-android-support's FragmentKey, built for androidx fragments: no served version accepts androidx.fragment.app.Fragment with dagger-android 2.16.
package dagger.android.support;

import static java.lang.annotation.ElementType.METHOD;

import androidx.fragment.app.Fragment;

import dagger.MapKey;

import java.lang.annotation.Target;

/** Map key of the fragment-class-keyed injector factory map. */
@MapKey
@Target(METHOD)
public @interface FragmentKey {
    Class<? extends Fragment> value();
}
