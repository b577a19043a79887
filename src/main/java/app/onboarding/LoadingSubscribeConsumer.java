/*
 * RxJava Consumer that receives the Disposable of a starting subscription. It shows the fragment's
 * "Loading" message and adds the Disposable to the fragment's disposables. Any other value fails
 * the cast.
 */
package app.onboarding;

public class LoadingSubscribeConsumer implements io.reactivex.functions.Consumer {
    public final OnboardingFieldsFragment fragment;

    public LoadingSubscribeConsumer(OnboardingFieldsFragment onboardingFieldsFragment) {
        fragment = onboardingFieldsFragment;
    }

    @Override
    public void accept(Object o) {
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) o;
        OnboardingFieldsFragment.showLoadingMessage(fragment, "Loading");
        fragment.disposables.add(disposable);
    }
}
