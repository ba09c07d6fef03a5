// Stand-in for credentials-play-services-auth's provider: answers Google ID requests with a fixed local Google account.
package androidx.credentials.playservices

import android.content.Context
import android.os.CancellationSignal
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialNoCreateOptionException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.concurrent.Executor

/** Found by androidx.credentials through the manifest meta-data androidx.credentials.CREDENTIAL_PROVIDER_KEY. */
class CredentialProviderPlayServicesImpl(context: Context) : CredentialProvider {

    /**
     * Always true here; the library first checks that Google Play services is available.
     */
    override fun isAvailableOnDevice(): Boolean = true

    override fun onGetCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) {
        if (request.credentialOptions.none { it.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL }) {
            executor.execute { callback.onError(NoCredentialException("No credentials available")) }
            return
        }
        // A fixed account with no picker and an unsigned token string, where the library returns a
        // Google-signed ID token.
        val credential = GoogleIdTokenCredential.Builder()
            .setId("google$LOCAL_USER_ID@local.test")
            .setIdToken("google-local-token-$LOCAL_USER_ID")
            .setDisplayName("Local Google user")
            .build()
        executor.execute { callback.onResult(GetCredentialResponse(credential)) }
    }

    override fun onCreateCredential(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
    ) {
        // Always fails here; the library can also create password and passkey credentials.
        executor.execute { callback.onError(CreateCredentialNoCreateOptionException()) }
    }

    override fun onClearCredential(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ) {
        executor.execute { callback.onResult(null) }
    }

    companion object {
        /** The one local Google account this stand-in signs in. */
        const val LOCAL_USER_ID = "3000001"
    }
}
