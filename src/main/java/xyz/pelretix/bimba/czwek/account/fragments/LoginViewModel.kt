/*
 * Empty ViewModel with no state, fields or methods of its own.
 */
package xyz.pelretix.bimba.czwek.account.fragments

import androidx.lifecycle.ViewModel

class LoginViewModel : ViewModel() {}
