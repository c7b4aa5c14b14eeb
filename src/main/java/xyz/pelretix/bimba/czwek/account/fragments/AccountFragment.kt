/*
 * Shows the signed-in user's profile: a greeting in the collapsing toolbar, the avatar, email,
 * Matrix ID, seat and verification badges. The User is loaded in onCreate and loaded again in
 * onResume, which redraws the profile through setupProfile when a view already exists. Two buttons
 * open the server's account endpoint in a viewer and pass the logout intent to the hosting
 * AccountActivity.
 */
package xyz.pelretix.bimba.czwek.account.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.CollapsingToolbarLayout
import kotlinx.coroutines.launch
import xyz.pelretix.bimba.czwek.R
import xyz.pelretix.bimba.czwek.account.AccountActivity
import xyz.pelretix.bimba.czwek.data.sources.Server
import xyz.pelretix.bimba.czwek.repo.User

class AccountFragment : Fragment() {
    companion object {
        fun newInstance() = AccountFragment()

        val LOGOUT_CALLBACK: Uri = "bimba://logout".toUri()
    }

    private val viewModel: AccountViewModel by viewModels()

    /**
     * Set in onCreate. onCreateView, onResume and the click handlers all read it, so they depend
     * on onCreate having run first.
     */
    private lateinit var _context: Context
    private lateinit var user: User

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _context = requireContext()
        user = User.load(_context)
    }

    override fun onResume() {
        super.onResume()

        // On first display, both onCreateView and this call run setupProfile, so the profile is
        // drawn twice. When view is null, only the user is refreshed.
        user = User.load(_context)

        view?.let { setupProfile(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_account, container, false)

        setupProfile(root)

        root.findViewById<Button>(R.id.edit_profile_button).setOnClickListener {
            // The endpoint comes from the current Server. If no app handles this URI,
            // startActivity throws ActivityNotFoundException.
            val url = Server.get(_context).traffic.accountEndpoint
            startActivity(Intent(Intent.ACTION_VIEW, url.toUri()))
        }

        root.findViewById<Button>(R.id.logout_button).setOnClickListener {
            // The cast throws ClassCastException unless the fragment is hosted by AccountActivity.
            val logoutIntent = user.logout(_context)
            (activity as AccountActivity).launchLogout(logoutIntent)
        }

        return root
    }

    /**
     * Writes every profile field from the current user on each call, so running it again just
     * overwrites the earlier values.
     */
    private fun setupProfile(root: View) {
        val collapsingToolbar = root.findViewById<CollapsingToolbarLayout>(R.id.collapsing_layout)
        collapsingToolbar.title =
            _context.getString(R.string.greeting, user.getDisplayName(_context))
        val font = ResourcesCompat.getFont(_context, R.font.yellowcircle8)
        collapsingToolbar.setCollapsedTitleTypeface(font)
        collapsingToolbar.setExpandedTitleTypeface(font)

        // The view's scope uses the main dispatcher, so the avatar ImageView is touched on the UI
        // thread, and it is cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            val avatar = root.findViewById<ImageView>(R.id.avatar)

            avatar.setImageDrawable(user.getAvatar(_context))
        }


        root.findViewById<TextView>(R.id.email).text = user.emailAddress
        root.findViewById<TextView>(R.id.matrix).text = user.matrixID
        root.findViewById<TextView>(R.id.seat).text = user.seat.toString()

        // GONE removes the badge from the layout instead of leaving blank space.
        root.findViewById<ImageView>(R.id.email_verified).visibility =
            if (user.emailVerified) VISIBLE else GONE
        root.findViewById<ImageView>(R.id.matrix_verified).visibility =
            if (user.matrixVerified) VISIBLE else GONE
    }
}
