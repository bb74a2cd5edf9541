/*
 * Hosts the options screen by inflating its layout resource, with no added behaviour.
 */
package com.torvibex.barapp.presentation.main.fragments.options

import androidx.fragment.app.Fragment
import com.torvibex.barapp.R

class OptionsFragment : Fragment(R.layout.fragment_options) {
}
