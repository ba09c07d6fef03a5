/*
 * Runs Google sign-in through the Android Credential Manager and reports each outcome to an
 * optional SnsLoginResultListener. login() sends a Sign in with Google request from the activity's
 * lifecycle scope. autoLogin() first asks only for accounts that already authorized the app, with
 * auto-select on; if none exist, it retries with every account and auto-select off. Both paths go
 * through handleSignInWithGoogleOption, which turns a returned credential into a user id and ID
 * token, maps failures to numbered error messages, and hands a NoCredentialException back to its
 * caller instead of reporting it. logout() and withdraw() both clear the stored credential state.
 */
package com.soldelor.celebchamp.mgr.sns

import androidx.compose.runtime.internal.StabilityInferred
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialCustomException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.mgr.Logger
import com.soldelor.celebchamp.model.enum_.SnsType
import com.soldelor.celebchamp.ui.login.SnsLoginResultListener
import kotlinx.coroutines.launch

/*
login()
    스텝1) isAutoLogin : FALSE
        GetSignInWithGoogleOption 을 만들어서
        handleSignInWithGoogleOption() 호출
    스텝2) 성공하면 끝 snsLoginSuccess(...)
    스텝3) 실패하면 snsLoginError  끝 (NoCredentialException 은 제외)
autoLogin()
    스텝1) GetGoogleIdOption 을 만들어서 true : 한번 사용한 계정만 표시 설정
        handleSignInWithGoogleOption() 시작 : isAutoLogin : TRUE
    스텝2) 성공하면 끝 snsLoginSuccess(...)
    스텝3) NoCredentialException 실패하면
    스텝3-1) GetGoogleIdOption 을 만들어서 false : 계정 모두 표시 setFilterByAuthorizedAccounts(false) 설정
        handleSignInWithGoogleOption() 시작 : isAutoLogin : TRUE
    스텝4-1) 성공하면 끝 snsLoginSuccess(...)
    스텝5-1) 실패하면 snsLoginError  끝
*/
@StabilityInferred(parameters = 0)
class GoogleLoginCtl constructor(
    private val act: FragmentActivity,
    private val snsLoginResultListener: SnsLoginResultListener? = null
) : SnsLoginControl {
    companion object {
        const val TAG: String = "GOOGLE_LOGIN"

        /**
         * These codes are appended as "(error:N)" to the generic error text so that each failure
         * branch can be told apart, e.g. a custom-credential failure shows the message followed by
         * "(error:2)".
         */
        private const val ERROR_INVALID_TOKEN_RESPONSE = 0
        private const val ERROR_UNEXPECTED_CREDENTIAL_TYPE = 1
        private const val ERROR_CUSTOM_CREDENTIAL_ISSUE = 2
        private const val ERROR_GENERAL_CREDENTIAL_FAILURE = 3
        private const val ERROR_TOKEN_PARSING_FAILED = 4
    }

    /**
     * Returns the NoCredentialException when no matching credential exists, so the caller can
     * decide whether to retry. Every other outcome goes to the listener and returns null. A
     * cancellation reaches the listener only when isAutoLogin is true; when called from login(), a
     * cancel is only logged.
     */
    suspend fun handleSignInWithGoogleOption(request: GetCredentialRequest, isAutoLogin: Boolean = false): Exception? {
        Logger.loge("$TAG GoogleLoginCtl handleSignInWithGoogleOption isAutoLogin : $isAutoLogin")

        // A fresh manager is created on each call, and getCredential suspends while the system
        // account UI, tied to act, is shown.
        val credentialManager = CredentialManager.create(act)

        try {

            Logger.loge("$TAG GoogleLoginCtl handleSignInWithGoogleOption credentialManager.getCredential isAutoLogin : $isAutoLogin")
            val result = credentialManager.getCredential(
                request = request,
                context = act
            )
            Logger.loge("$TAG GoogleLoginCtl handleSignInWithGoogleOption result : $result")
            val credential = result.credential
            when (credential) {
                is CustomCredential -> {
                    // Only Google ID token credentials are accepted; a custom credential of any
                    // other type falls to error code 1, the same code as a non-custom credential.
                    if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                        try {
                            val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
                            val userId = googleIdTokenCredential.id
                            val idToken = googleIdTokenCredential.idToken

                            Logger.logi("$TAG Sign in Successful")

                            // The first argument is passed as null; the account id and ID token
                            // from the credential carry the login data.
                            snsLoginResultListener?.snsLoginSuccess(null, userId, idToken, SnsType.GOOGLE)
                        } catch (e: GoogleIdTokenParsingException) {
                            Logger.loge("$TAG Received an invalid google id token response e : $e")
                            snsLoginResultListener?.snsLoginError("${act.getString(R.string.error_not_define)}\n(error:$ERROR_INVALID_TOKEN_RESPONSE)")
                        }
                    } else {
                        Logger.loge("$TAG Unexpected type of credential")
                        snsLoginResultListener?.snsLoginError("${act.getString(R.string.error_not_define)}\n(error:$ERROR_UNEXPECTED_CREDENTIAL_TYPE)")
                    }
                }

                else -> {
                    Logger.loge("$TAG Unexpected type of credential")
                    snsLoginResultListener?.snsLoginError("${act.getString(R.string.error_not_define)}\n(error:$ERROR_UNEXPECTED_CREDENTIAL_TYPE)")
                }
            }
        } catch (e: NoCredentialException) {
            Logger.loge("$TAG No credentials found e : $e")
            // The exception is returned rather than reported. login() ignores this value, so on
            // that path a missing account reaches the listener not at all.
            return e
        } catch (e: GetCredentialCancellationException) {
            Logger.loge("$TAG Sign in failed!: Sign-in was cancelled e : $e")
            if (isAutoLogin) snsLoginResultListener?.snsLoginError("Sign-in was cancelled")
        } catch (e: GetCredentialCustomException) {
            Logger.loge("$TAG Sign in failed!: Issue with custom credential request e : $e")
            snsLoginResultListener?.snsLoginError("${act.getString(R.string.error_not_define)}\n(error:$ERROR_CUSTOM_CREDENTIAL_ISSUE)")
        } catch (e: GetCredentialException) {
            // Catch order matters: NoCredentialException, cancellation and custom failures are
            // subclasses caught above, so this branch handles every other GetCredentialException.
            Logger.loge("$TAG Sign in failed!: Failure getting credentials e : $e")
            snsLoginResultListener?.snsLoginError("${act.getString(R.string.error_not_define)}\n(error:$ERROR_GENERAL_CREDENTIAL_FAILURE)")
        } catch (e: GoogleIdTokenParsingException) {
            Logger.loge("$TAG Sign in failed!: Issue with parsing received GoogleIdToken : $e")
            snsLoginResultListener?.snsLoginError("${act.getString(R.string.error_not_define)}\n(error:$ERROR_TOKEN_PARSING_FAILED)")
        }
        return null
    }

    /**
     * Suspends and launches nothing itself, so the caller must run it inside a coroutine.
     */
    suspend fun autoLogin() {
        Logger.logw("$TAG GoogleLoginCtl autoLogin")

        // First pass: limit the choice to accounts that already authorized this app, and let the
        // system sign in without a prompt when exactly one fits.
        val getGoogleIdOption = GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(true)
            .setAutoSelectEnabled(true)
            .setServerClientId(act.getString(R.string.google_client_id))
            .build()

        val request = GetCredentialRequest.Builder()
            .addCredentialOption(getGoogleIdOption)
            .build()

        // Only a NoCredentialException triggers the second pass; a null result means success or a
        // failure already sent to the listener.
        when (handleSignInWithGoogleOption(request, true)) {
            is NoCredentialException -> {
                Logger.loge("$TAG GoogleLoginCtl autoLogin NoCredentialException")

                //auto false 로 한번 더 함
                val getGoogleIdOption2 = GetGoogleIdOption.Builder()
                    .setFilterByAuthorizedAccounts(false)
                    .setAutoSelectEnabled(false)
                    .setServerClientId(act.getString(R.string.google_client_id))
                    .build()
                val request2 = GetCredentialRequest.Builder()
                    .addCredentialOption(getGoogleIdOption2)
                    .build()

                // If the wider request also finds no account, the listener gets "No credentials
                // found"; any other result was already handled inside
                // handleSignInWithGoogleOption.
                when (handleSignInWithGoogleOption(request2, true)) {
                    is NoCredentialException -> {

                        //실패
                        snsLoginResultListener?.snsLoginError("No credentials found")
                    }
                }
            }
        }
    }

    override fun login() {
        Logger.logw("$TAG GoogleLoginCtl login")

        // Runs in the activity's lifecycleScope, so the request is cancelled if the activity is
        // destroyed. The result reaches the caller only through the listener.
        act.lifecycleScope.launch {
            // Instantiate a Google sign-in request
            val googleSignInOption = GetSignInWithGoogleOption.Builder(act.getString(R.string.google_client_id))
                .build()

            // Create the Credential Manager request
            val request = GetCredentialRequest.Builder()
                .addCredentialOption(googleSignInOption)
                .build()

            // The returned exception is dropped, so a missing credential here produces only a log
            // line.
            handleSignInWithGoogleOption(request)
        }
    }

    override fun logout() {
        Logger.logw("$TAG GoogleLoginCtl logout")

        act.lifecycleScope.launch {
            // Instantiate a CredentialManager instance
            val credentialManager = CredentialManager.create(act)

            // Create a ClearCredentialStateRequest object
            val clearRequest = ClearCredentialStateRequest()

            // Clears the credential state that providers hold for this app; no result or error is
            // passed to the listener.
            credentialManager.clearCredentialState(clearRequest)
        }
    }

    override fun withdraw() {
        Logger.logw("$TAG GoogleLoginCtl withdraw")
        // Withdrawal on this side does nothing beyond clearing the credential state, the same as
        // logout.
        logout()
    }
}
