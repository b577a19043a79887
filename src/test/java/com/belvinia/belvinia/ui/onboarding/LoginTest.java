package com.belvinia.belvinia.ui.onboarding;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.ui.home.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Test
    public void emailAndPasswordLoginAgainstTheBackendOpensHome() throws Exception {
        Intent next = Backends.logIn("ann@example.com", "secret1");
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
