/*
 * Drives a list screen from SampleViewModel. On creation it inflates the layout, adds spacing
 * between rows, observes the view model's LiveData and then starts the health fetch. A Progress
 * state shows the progress indicator. A success hides it, toasts the data and installs
 * SampleAdapter over a fixed list of TestModel items. A failure hides it and opens the common
 * error dialog. Sample2RoseAdapter is a second adapter that shows a header row ahead of the list
 * and gives the last item its own row type.
 */
package com.soldelor.celebchamp.ui.sample

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.ItemHistoryRoseHeaderBinding
import com.soldelor.celebchamp.databinding.ItemHistoryRoseLastBinding
import com.soldelor.celebchamp.databinding.ItemHistoryRoseMiddleBinding
import com.soldelor.celebchamp.databinding.ItemSetcelebBinding
import com.soldelor.celebchamp.databinding.SampleActivityListBinding
import com.soldelor.celebchamp.ext.ToastEx
import com.soldelor.celebchamp.mgr.Logger
import com.soldelor.celebchamp.model.TestModel
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.ui.base.BaseActivity
import com.soldelor.celebchamp.util.DialogUtil
import com.soldelor.celebchamp.util.GlideUtil
import com.soldelor.celebchamp.widget.RecyclerViewDecoration

class SampleListActivity : BaseActivity() {

	/**
	 * The viewModels() delegate scopes the view model to this activity, so the same instance and
	 * its LiveData survive configuration changes.
	 */
	private val viewModel: SampleViewModel by viewModels()

	private lateinit var binding: SampleActivityListBinding

	/**
	 * Registration must happen before the activity is started, so it is done in a field
	 * initializer. Every result is forwarded to onResultReceived.
	 */
	private val activityLauncher = registerForActivityResult(
		ActivityResultContracts.StartActivityForResult()
	) { result ->
		onResultReceived(result = result)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		binding = SampleActivityListBinding.inflate(layoutInflater)
		setContentView(binding.root)

		binding.viewPageTitle.initialize("title", true)

		binding.recyclerContent.addItemDecoration(
			RecyclerViewDecoration(
				spaceHeight = resources.getDimensionPixelSize(R.dimen.list_item_interval)
			)
		)
		// Observing with the activity as lifecycle owner delivers values only while it is started
		// and drops the observer when it is destroyed.
		viewModel.liveData.observe(this) {
			Logger.log("viewModel observe :$it")
			when (it) {
				is Packing.Progress -> showProgress()
				is Packing.Suc -> {
					showProgress(false)
					ToastEx.show("suc : ${it.data}")
					val list = listOf(
						TestModel("name", 1),
						TestModel("apple", 2),
						TestModel("org", 3),
						TestModel("apple", 4),
						TestModel("orange", 5),
						TestModel("lemon", 6)
					)
					ToastEx.show("suc : ${it.data}")
					// Each Suc emission builds a new adapter and replaces whatever adapter was set
					// before.
					binding.recyclerContent.adapter = SampleAdapter(list)
				}
				is Packing.Fail -> {
					showProgress(false)
					DialogUtil.commonErrorDlg(this, e = it.throwable)
				}
			}
		}.apply {
			// The fetch is started only after the observer has been registered above.
			viewModel.fetchHealth()
		}
	}

	private fun onResultReceived(result: ActivityResult) {
		when (result.resultCode) {

		}
	}

	inner class SampleAdapter(
		private val list: List<TestModel>,
	) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

		override fun getItemCount(): Int = list.size

		override fun onCreateViewHolder(
			parent: ViewGroup,
			viewType: Int
		): RecyclerView.ViewHolder {
			val binding: ItemSetcelebBinding = ItemSetcelebBinding.inflate(
				LayoutInflater.from(parent.context),
				parent,
				false
			)
			return IdolViewHolder(binding)
		}

		override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
			// onCreateViewHolder only ever returns IdolViewHolder, so this check always passes for
			// holders from this adapter.
			if (holder is IdolViewHolder) {
				holder.bind(list[position])
			}
		}

		inner class IdolViewHolder constructor(
			private val itemBinding: ItemSetcelebBinding,
		) : RecyclerView.ViewHolder(itemBinding.root) {
			fun bind(item: TestModel) = with(itemBinding) {
				// Every row loads the same fixed image address into ivProfile with a circular
				// crop.
				GlideUtil.circleCrop(
					itemBinding.root,
					ivProfile,
					"https://windowsforum.kr/files/attach/images/2966154/714/640/006/55e7d5ed1511affba0678ee977c7f40b.jpg"
				)
			}
		}
	}


	inner class Sample2RoseAdapter(
		private val list: List<TestModel>,
		private val total: Long
	) :
		RecyclerView.Adapter<RecyclerView.ViewHolder>() {

		private val VIEWTYPE_HEADER = 1
		private val VIEWTYPE_MIDDLE = 2
		private val VIEWTYPE_LAST = 3

		/**
		 * One extra position holds the header, so 3 items give 4 positions.
		 */
		override fun getItemCount(): Int {
			return list.size + 1
		}

		/**
		 * With 3 items, position 0 is the header, positions 1 and 2 are middle rows and position 3
		 * is the last row. Because 0 is tested first, an empty list yields only a header.
		 */
		override fun getItemViewType(position: Int): Int {
			return when (position) {
				0 -> VIEWTYPE_HEADER
				list.size -> VIEWTYPE_LAST
				else -> VIEWTYPE_MIDDLE
			}
		}

		override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
			if (holder is RoseHeaderViewHolder) {
				holder.bind()
			} else if (holder is RoseMiddleViewHolder) {
				// Positions are shifted by one for the header, so position 1 maps to list[0] and
				// position 3 to list[2].
				holder.bind(list[position - 1])
			} else if (holder is RoseLastViewHolder) {
				holder.bind(list[position - 1])
			}
		}

		override fun onCreateViewHolder(
			parent: ViewGroup,
			viewType: Int
		): RecyclerView.ViewHolder {
			if (viewType == VIEWTYPE_HEADER) {
				val binding = ItemHistoryRoseHeaderBinding.inflate(
					LayoutInflater.from(parent.context),
					parent, false
				)

				return RoseHeaderViewHolder(binding)
			} else if (viewType == VIEWTYPE_MIDDLE) {
				val binding = ItemHistoryRoseMiddleBinding.inflate(
					LayoutInflater.from(parent.context),
					parent, false
				)

				return RoseMiddleViewHolder(binding)
			} else if (viewType == VIEWTYPE_LAST) {
				val binding = ItemHistoryRoseLastBinding.inflate(
					LayoutInflater.from(parent.context),
					parent, false
				)

				return RoseLastViewHolder(binding)
			}
			// Reached only for a view type other than the three constants returned by
			// getItemViewType.
			throw RuntimeException("Sample2RoseAdapter invalid type item in onCreateViewHolder")
		}

		inner class RoseHeaderViewHolder constructor(
			private val itemBinding: ItemHistoryRoseHeaderBinding
		) : RecyclerView.ViewHolder(itemBinding.root) {
			fun bind() {
			}
		}

		inner class RoseMiddleViewHolder constructor(
			private val itemBinding: ItemHistoryRoseMiddleBinding
		) : RecyclerView.ViewHolder(itemBinding.root) {
			fun bind(item: TestModel) {
			}
		}

		inner class RoseLastViewHolder constructor(
			private val itemBinding: ItemHistoryRoseLastBinding
		) : RecyclerView.ViewHolder(itemBinding.root) {
			fun bind(item: TestModel) {
			}
		}

	}
}
