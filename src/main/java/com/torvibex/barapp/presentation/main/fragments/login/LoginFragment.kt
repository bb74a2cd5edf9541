/*
 * Shows the login screen and turns LoginViewModel's outcome events into navigation: one venue
 * leads to the orders screen, several lead to the venues screen. The layout binds straight to the
 * view model.
 */
package com.torvibex.barapp.presentation.main.fragments.login

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.torvibex.barapp.R
import com.torvibex.barapp.business.utils.EventObserver
import com.torvibex.barapp.business.utils.setupDialog
import com.torvibex.barapp.databinding.FragmentLoginBinding

class LoginFragment : Fragment(R.layout.fragment_login) {
    /**
     * Scoped to the main_graph back stack entry, so fragments in that graph share one instance.
     */
    private val viewModel by navGraphViewModels<LoginViewModel>(R.id.main_graph)
    private lateinit var binding: FragmentLoginBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupNavigation()
        // Hands the view model, which exposes dialogEvent through SetupDialog, to the shared
        // dialog setup.
        setupDialog(viewModel)
        binding = FragmentLoginBinding.bind(view)
        // Lets bound LiveData values update the layout.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
    }

    private fun setupNavigation() {
        viewModel.singleVenueEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(
                LoginFragmentDirections.actionLoginFragmentToOrdersFragment()
            )
        })

        viewModel.multipleVenuesEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(
                LoginFragmentDirections.actionLoginFragmentToVenuesFragment()
            )
        })
    }
}
