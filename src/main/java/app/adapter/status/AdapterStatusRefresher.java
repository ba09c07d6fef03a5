/*
 * Wraps one AdapterStatusRepository as a Runnable. Running it passes that repository to the static
 * AdapterStatusRepository.a, on whichever thread executes it.
 */
package app.adapter.status;

import com.fyber.fairbid.sdk.mediation.data.AdapterStatusRepository;

public final class AdapterStatusRefresher implements Runnable {
    public final AdapterStatusRepository repository;

    public AdapterStatusRefresher(AdapterStatusRepository adapterStatusRepository) {
        this.repository = adapterStatusRepository;
    }

    @Override
    public final void run() {
        AdapterStatusRepository.a(this.repository);
    }
}
