/*
 * Gives the Hilt graph singleton billing and offerwall clients, plus the application Context.
 * Before the offerwall client is created, its provider makes sure the stored offerwall application
 * id matches the current build mode.
 */
package com.soldelor.celebchamp.di

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.util.EnvironmentUtil
import com.tnkfactory.ad.TnkOfferwall
import com.tnkfactory.ad.rwd.Settings
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideBillingClient(
        @ApplicationContext context: Context
    ): BillingClient {
        // Pending purchases are turned on for one-time products only; the billing builder needs
        // pending-purchase params before build().
        return BillingClient.newBuilder(context)
            .enablePendingPurchases(
                PendingPurchasesParams
                    .newBuilder()
                    .enableOneTimeProducts()
                    .build()
            )
            .build()
    }

    @Provides
    @Singleton
    fun provideTnkOfferwall(
        @ApplicationContext context: Context
    ): TnkOfferwall {
        val applicationId = Settings.getApplicationId(context)
        // The dev or live id comes from a string resource picked by mode. It is written only when
        // it differs from the stored id, so a switch between modes replaces the old id and later
        // launches skip the write.
        if (EnvironmentUtil.isDevMode()) {
            val devTnkAppId = context.getString(R.string.dev_tnk_app_id)
            if (applicationId != devTnkAppId) {
                Settings.setApplicationId(context, devTnkAppId)
            }
        } else {
            val devTnkAppId = context.getString(R.string.live_tnk_app_id)
            if (applicationId != devTnkAppId) {
                Settings.setApplicationId(context, devTnkAppId)
            }
        }
        // applicationContext is passed so this singleton never holds a shorter-lived Context.
        return TnkOfferwall(context.applicationContext)
    }

    @Singleton
    @Provides
    fun provideApplicationContext(
        @ApplicationContext context: Context
    ): Context = context
}
