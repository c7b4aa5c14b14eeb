/*
 * Empty ViewModel with no state, obtained by AccountFragment through viewModels().
 */
package xyz.pelretix.bimba.czwek.account.fragments

import androidx.lifecycle.ViewModel

class AccountViewModel : ViewModel() {}
