/*
 * Shows a bottom-sheet dialog of actions for one booking. It takes the booking from its navigation
 * arguments and stores it in a view model that is shared across the main navigation graph. The
 * layout binds to that view model. Two one-shot events from the view model drive side effects: one
 * asks the hosting activity to refresh its tables, and the other pops this sheet off the back
 * stack.
 */
package com.torvibex.barapp.presentation.main.fragments.booking_actions

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torvibex.barapp.R
import com.torvibex.barapp.business.utils.EventObserver
import com.torvibex.barapp.business.utils.setupDialog
import com.torvibex.barapp.databinding.FragmentBookingActionsBinding
import com.torvibex.barapp.presentation.InflatedBottomSheetDialogFragment
import com.torvibex.barapp.presentation.main.MainActivity

class BookingActionsFragment : InflatedBottomSheetDialogFragment(R.layout.fragment_booking_actions) {

    private lateinit var binding : FragmentBookingActionsBinding
    /**
     * Because this view model is scoped to the main graph, it outlives the sheet, so each opening
     * overwrites the booking set by the previous one.
     */
    private val viewModel : BookingActionsViewModel by navGraphViewModels(R.id.main_graph)
    private val args : BookingActionsFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The booking is assigned before onViewCreated binds the layout, so the bindings read this
        // booking rather than a stale one.
        viewModel.booking = args.booking
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupNavigation()
        setupDialog(viewModel)
        binding = FragmentBookingActionsBinding.bind(view)
        binding.apply {
            // The lifecycle owner lets LiveData-backed expressions in the layout refresh on their
            // own.
            lifecycleOwner = this@BookingActionsFragment
            viewModel = this@BookingActionsFragment.viewModel
        }
    }

    private fun setupNavigation(){
        viewModel.apply {
            // Observing with viewLifecycleOwner removes these observers when the sheet's view is
            // destroyed.
            updateTablesEvent.observe(viewLifecycleOwner, EventObserver{
                (requireActivity() as MainActivity).updateTables()
            })
            backEvent.observe(viewLifecycleOwner, EventObserver{
                findNavController().popBackStack()
            })
        }

    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
            val dialog = it as BottomSheetDialog
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        }
        return dialog
    }
}
