package app.onboarding;

/**
 * On subscribe, shows the "Loading" message and registers the handle in fragment.disposables.
 */
public class LoadingSubscribeConsumer implements k.b.r.c {
    public final OnboardingFieldsFragment fragment;

    public LoadingSubscribeConsumer(OnboardingFieldsFragment onboardingFieldsFragment) {
        fragment = onboardingFieldsFragment;
    }

    @Override
    public void accept(Object o) {
        k.b.p.b_2 disposable = (k.b.p.b_2) o;
        OnboardingFieldsFragment.showLoadingMessage(fragment, "Loading");
        fragment.disposables.b(disposable);
    }
}
