/*
 * Maps app:tintColor to a background tint, and data binding picks between the two adapters by view
 * type, MaterialButton or MaterialCardView.
 */
package com.torvibex.barapp.business.utils

import android.content.res.ColorStateList
import androidx.databinding.BindingAdapter
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

@BindingAdapter("app:tintColor")
fun changeTintBackground(view : MaterialButton,  color : Int) {
    // A single-color ColorStateList gives every view state the same tint.
    view.backgroundTintList = ColorStateList.valueOf(color)
}

@BindingAdapter("app:tintColor")
fun changeTintColor(view : MaterialCardView, color: Int) {
    view.backgroundTintList = ColorStateList.valueOf(color)
}
