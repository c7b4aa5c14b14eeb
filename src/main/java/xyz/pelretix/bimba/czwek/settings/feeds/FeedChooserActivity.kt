/*
 * Shows the feeds that the server lists, filtered by name as the user types, with a switch per
 * feed. The switches edit a FeedsSettings loaded for the server's traffic API path. The feeds are
 * fetched in the lifecycle scope; on error, an overlay shows the error's icon and text instead.
 * Switch changes touch only the in-memory settings, which reach preferences when Save is pressed;
 * leaving any other way discards them.
 */
package xyz.pelretix.bimba.czwek.settings.feeds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import xyz.pelretix.bimba.czwek.api.getFeeds
import xyz.pelretix.bimba.czwek.data.sources.Server
import xyz.pelretix.bimba.czwek.databinding.ActivityFeedChooserBinding
import xyz.pelretix.bimba.czwek.databinding.FeedinfoBinding

/**
 * Lists the server's feeds with a switch each; Save keeps the switches in FeedsSettings and goes
 * back to the caller.
 */
class FeedChooserActivity : AppCompatActivity() {
    private lateinit var binding: ActivityFeedChooserBinding
    private lateinit var settings: FeedsSettings
    /**
     * Pairs of feed ID and feed name, empty until the fetch succeeds.
     */
    private var feeds = listOf<Pair<String, String>>()
    private val adapter = FeedsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedChooserBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val server = Server.get(this)
        // The same apiPath is used to load and to save, so each server keeps its own choices.
        settings = FeedsSettings.load(this, server.traffic.apiPath)
        binding.resultsRecycler.layoutManager = LinearLayoutManager(this)
        binding.resultsRecycler.adapter = adapter
        binding.filterInput.doAfterTextChanged { filter() }
        binding.buttonSave.setOnClickListener {
            settings.save(this, server.traffic.apiPath)
            setResult(RESULT_OK)
            finish()
        }

        lifecycleScope.launch {
            val result = getFeeds(this@FeedChooserActivity, server)
            binding.loading.root.visibility = View.GONE
            if (result.error != null) {
                binding.errorImage.setImageResource(result.error.icon)
                binding.errorText.setText(result.error.text)
                binding.feedsOverlay.visibility = View.VISIBLE
                return@launch
            }
            // The body is a JSON array of objects, each with string "id" and "name" fields;
            // reading and parsing happen off the main thread.
            val json = withContext(Dispatchers.IO) { JSONArray(result.stream!!.reader().readText()) }
            feeds = (0 until json.length()).map { json.getJSONObject(it).let { feed -> feed.getString("id") to feed.getString("name") } }
            filter()
        }
    }

    private fun filter() {
        val text = binding.filterInput.text.toString()
        // A case-insensitive substring match on the name; an empty filter shows every feed.
        adapter.shown = feeds.filter { it.second.contains(text, ignoreCase = true) }
        adapter.notifyDataSetChanged()
    }

    private inner class FeedsAdapter : RecyclerView.Adapter<FeedsAdapter.ViewHolder>() {
        var shown = listOf<Pair<String, String>>()

        inner class ViewHolder(val binding: FeedinfoBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(FeedinfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = shown.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val (id, name) = shown[position]
            holder.binding.feedName.text = name
            // The old listener is removed before the state is set. Otherwise the recycled view's
            // listener would write this feed's value into the settings of the feed it showed
            // before.
            holder.binding.feedSwitch.setOnCheckedChangeListener(null)
            holder.binding.feedSwitch.isChecked = settings.isEnabled(id)
            holder.binding.feedSwitch.setOnCheckedChangeListener { _, checked -> settings.feeds[id] = checked }
            // Tapping anywhere on the row flips the switch, whose listener records the change.
            holder.binding.feedSwitchContainer.setOnClickListener { holder.binding.feedSwitch.toggle() }
        }
    }
}
