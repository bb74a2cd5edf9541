/*
 * Declares a property exposing a NavController to anything holding this type.
 */
package com.torvibex.barapp.presentation.main

import androidx.navigation.NavController

interface ImplNavController {
    val navController: NavController
}
