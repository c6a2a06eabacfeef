/*
 * Serves as two callbacks. zza_4 returns the value read through qa_2.w.zza().H(), cast to int. a()
 * builds an object with the factory of the first component that Firebase's
 * AnalyticsConnectorRegistrar lists, passing it the given container.
 */
package app.analytics;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import p5.qa_2;

import u5.l1_2;
import u5.m1_2;
import u5.n1_2;

public final class AnalyticsComponentRegistrar implements m7.f_2, l1_2 {

    public static final AnalyticsComponentRegistrar instance = new AnalyticsComponentRegistrar();
    public static final AnalyticsComponentRegistrar altInstance = new AnalyticsComponentRegistrar();

    @Override
    public final Object zza_4() {
        m1_2 versionHolder = n1_2.b;
        return (int) qa_2.w.zza().H();
    }

    @Override
    public final Object a(m7.d_2 container) {
        return new AnalyticsConnectorRegistrar().getComponents().get(0).getFactory().create(container);
    }
}
