/*
 * Hosts the coupon registration screen in an activity and also defines a small animated-number
 * list. The activity draws edge to edge, turns throttled view-model errors into error dialogs
 * while started, and sets CouponRegisterScreen as its content. AnimatedNumberScreen collects a
 * list from its view model and passes it, with an update callback, to AnimatedNumberLazyColumn.
 * That column renders one AnimatedNumberItem per entry, keyed by id. Each item animates toward a
 * new target over one second, or snaps when the target is unchanged but the shown value differs.
 */
package com.soldelor.celebchamp.ui.main.shop.coupon

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.soldelor.celebchamp.ui.base.BaseActivity
import com.soldelor.celebchamp.ui.compose.ui.theme.CelebChampTheme
import com.soldelor.celebchamp.ui.compose.util.throttleFirst
import com.soldelor.celebchamp.ui.main.shop.coupon.composables.CouponRegisterScreen
import com.soldelor.celebchamp.util.DialogUtil
import kotlinx.coroutines.launch
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.soldelor.celebchamp.ui.side.AttendanceActivity

class CouponRegisterActivity : BaseActivity() {

    companion object {
        /**
         * Intent extra key under which a coupon code is passed.
         */
        const val EXTRA_KEY_COUPON_CODE = "EXTRA_KEY_COUPON_CODE"
    }

    override var screenName: String? = "rose_coupon"

    override val isLegacyActivity = false
    /**
     * The view model is created lazily and scoped to this activity, so it outlives configuration
     * changes.
     */
    private val viewModel: CouponRegisterViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        // Show an error dialog for each throttled error while the activity is started
        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarted on each
            // start, so no dialog is attempted while it is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.celebChampError.throttleFirst().collect { error ->
                    DialogUtil.commonErrorDlg(this@CouponRegisterActivity, error)
                }
            }
        }

        setContent {
            CelebChampTheme {
                CouponRegisterScreen(couponRegisterViewModel = viewModel)
            }
        }
    }
}

@Composable
fun AnimatedNumberItem(index: Int, targetNumber: Int) {
    // Starting at the target means the first composition shows the number without animating.
    val animatable = remember { Animatable(targetNumber.toFloat()) }
    // Saveable, so the last reached target survives recreation while the Animatable is rebuilt at
    // the current target.
    val previousTargetNumber = rememberSaveable { mutableIntStateOf(targetNumber) }
    // Keyed on the target, so a new value cancels any running animation and restarts this block.
    LaunchedEffect(targetNumber) {
        val current = animatable.value.toInt()
        val prev    = previousTargetNumber.intValue
        // Example: prev 3, target 7 animates from the shown value to 7 in 1000 ms, and only then
        // stores 7; a cancelled run leaves prev at 3.
        if (targetNumber != prev) {
            animatable.animateTo(targetNumber.toFloat(), animationSpec = tween(durationMillis = 1000))
            previousTargetNumber.intValue = targetNumber
        } else if (current != targetNumber) {
            animatable.snapTo(targetNumber.toFloat())
        }
    }

    // Reading the value here recomposes on every animation frame, and toInt truncates, so 6.8
    // shows 6.
    Text(
        text = animatable.value.toInt().toString(),
        modifier = Modifier.padding(16.dp)
    )
}

@Composable
fun AnimatedNumberLazyColumn(
    onClick: () -> Unit,
    list: List<TestItem>,
) {
    val lazyListState = rememberLazyListState()
    val context = LocalContext.current
    // LocalContext may be a wrapper, so the chain is walked down to the hosting
    // CouponRegisterActivity.
    val activity = run {
        var ctx: Context? = context
        while (ctx != null && ctx !is CouponRegisterActivity) {
            // ContextWrapper 인 경우라면 baseContext로 내려가야 함
            ctx = if (ctx is ContextWrapper) ctx.baseContext else null
        }
        // Null when no such activity is found, in which case the second button does nothing.
        ctx as? CouponRegisterActivity
    }
    Column (
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        LazyColumn(
            state = lazyListState,
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
            ,
        ) {
            // Keying by id keeps each item's remembered state with its entry when the list is
            // reordered; ids must be unique, as lazy lists reject duplicate keys.
            items(
                count = list.size,
                key = { index -> list[index].id },
            ) { index ->
                val target = list[index].value
                AnimatedNumberItem(index, target)
                Spacer(Modifier.height(8.dp))
            }
        }

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Button(onClick = onClick) {
                Text("섞기")
            }
            Button(
                onClick = {
                    activity?.run {
                        // Uses the found activity as the context for launching AttendanceActivity.
                        startActivity(Intent(this, AttendanceActivity::class.java))
                    }
                }
            ) {
                Text("홈")
            }
        }
    }
}

@Composable
fun AnimatedNumberScreen(viewModel: AnimatedNumberViewModel) {
    // Collects only while the lifecycle is at least STARTED, and recomposes on each new list.
    val list = viewModel.state.collectAsStateWithLifecycle().value

    AnimatedNumberLazyColumn(
        onClick = {
            viewModel.updateList()
        },
        list = list
    )
}
