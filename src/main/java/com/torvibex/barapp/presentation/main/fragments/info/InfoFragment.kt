package com.torvibex.barapp.presentation.main.fragments.info

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.nitrico.lastadapter.LastAdapter
import com.torvibex.barapp.BR
import com.torvibex.barapp.R
import com.torvibex.barapp.business.database.models.Product
import com.torvibex.barapp.databinding.FragmentInfoBinding
import com.torvibex.barapp.databinding.SingleMenuItemWithCountPriceBinding
import com.torvibex.barapp.presentation.main.MainActivity

/**
 * Shows one order (from the orders or completed list): its details, its products and, while it is
 * active, a button that completes it.
 */
class InfoFragment : Fragment(R.layout.fragment_info) {

    private val args: InfoFragmentArgs by navArgs()

    private lateinit var binding: FragmentInfoBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentInfoBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        // The order is bound through the layout's item variable.
        binding.item = args.order
        // orderUuid arrives already shortened, e.g. "9F3A2C".
        binding.orderNumberTextView.text = "Order #${args.orderUuid}"

        binding.productsRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            LastAdapter(args.order.products, BR.item)
                .map<Product, SingleMenuItemWithCountPriceBinding>(R.layout.single_menu_item_with_count_price)
                .into(this)
        }

        binding.completeOrderButton.setOnClickListener {
            (requireActivity() as MainActivity).presenter.completeOrder(args.order) {
                // The request may finish after the user has already left this screen.
                if (isAdded) {
                    findNavController().popBackStack()
                }
            }
        }

        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
    }
}
