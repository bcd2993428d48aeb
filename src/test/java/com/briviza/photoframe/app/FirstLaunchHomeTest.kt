/*
 * Drives the launch screen, the main screen and its category tabs under Robolectric, against a
 * backend stub created before each test and stopped after it. Robolectric only records the
 * activities a screen starts, so each test builds the next screen itself from the recorded Intent.
 * Waits keep running the main looper until the UI or the stub's call counts reach the expected
 * state, which lets replies from background threads get posted and handled. The first-launch flag
 * in Preferences decides whether the agreement popup appears, so tests that start past the
 * agreement set it to false first.
 */
package com.briviza.photoframe.app

import android.content.Intent
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import org.robolectric.RuntimeEnvironment
import com.briviza.photoframe.R
import com.briviza.photoframe.activity.LaunchActivity
import com.briviza.photoframe.activity.MainActivity
import com.briviza.photoframe.activity.ScanActivity
import com.briviza.photoframe.activity.TopicTemplateListActivity
import com.briviza.photoframe.app.AppUi.click
import com.briviza.photoframe.app.AppUi.idle
import com.briviza.photoframe.app.AppUi.shows
import com.briviza.photoframe.app.AppUi.views
import com.briviza.photoframe.app.AppUi.waitFor
import com.briviza.photoframe.backend.BackendStub
import com.briviza.photoframe.event.RefreshAlbumListEvent
import com.briviza.photoframe.util.Preferences
import com.briviza.photoframe.view.CustomAgreementPop
import com.briviza.photoframe.view.CustomEmptyView
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** First launch, the main screen and its home lists. */
@RunWith(RobolectricTestRunner::class)
class FirstLaunchHomeTest {
    /**
     * One test swaps in a new stub partway through, so stop() always stops whichever stub is
     * current.
     */
    private lateinit var stub: BackendStub
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Each test gets its own stub instance, and stop() ends it.
     */
    @Before fun start() { stub = BackendStub.startForApp() }
    @After fun stop() { stub.stop() }

    /**
     * setup() runs create, start and resume; the 900 ms of looper time then lets delayed posts on
     * the launch screen run before the test looks at it.
     */
    private fun launch(): LaunchActivity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get().also { idle(900) }

    /**
     * Takes the oldest Intent that Robolectric recorded as started from this activity, and removes
     * it from the queue.
     */
    private fun next(a: android.app.Activity): Intent = shadowOf(a).nextStartedActivity

    @Test
    fun acceptAgreementThenMainScreenLoadsCategoriesAndPagesTemplates() {
        val launch = launch()
        // On a first launch the agreement popup is up, found by its text among the shown
        // TextViews.
        assertTrue(shows(launch, launch.getString(R.string.pop_agree)))
        click(launch, R.id.tv_confirm)
        // Accepting clears the first-launch flag before the screen leaves.
        assertFalse(Preferences.isFirstIn(app))
        val intent = next(launch)
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertTrue(launch.isFinishing)

        // The recorded Intent is passed on, so MainActivity gets any extras the launch screen put
        // in it.
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // version check on create, device refresh on resume
        waitFor("version and device") { stub.callCount("app/androidVersion/update") > 0 && stub.callCount("app/device/refresh") > 0 }
        // the server's categories become the home tabs, the default one lists its templates
        waitFor("category tabs") { shows(main, "经典") && shows(main, "票根") }
        // This is a lambda, not a value, so the shown list is looked up again on every call as the
        // tabs fill in.
        val list = { views(main).filterIsInstance<RecyclerView>().first { it.id == R.id.list_rv && it.isShown } }
        // A count above 6 shows that template rows have arrived; the later check above 10 shows
        // that a second page was appended to them.
        waitFor("first page") { (list().adapter?.itemCount ?: 0) > 6 }
        // Scrolling to the last item reaches the list's end, which should make it request the next
        // page.
        list().scrollToPosition(list().adapter!!.itemCount - 1)
        // Two or more list requests mean the next page was asked for, and more than 10 items mean
        // its rows were added.
        waitFor("second page") { stub.callCount("app/mediaBorderTemplate/list") >= 2 && list().adapter!!.itemCount > 10 }

        // back twice within 2 s leaves
        main.onBackPressedDispatcher.onBackPressed()
        // The first press does not finish the screen; only a second press inside the window does.
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun declineTwiceOpensBrowseOnlyScanWhoseTemplatesAskForTheAgreement() {
        val launch = launch()
        // Declining once does not leave; it brings up a second popup with the disagree title.
        click(launch, R.id.tv_cancel)
        assertTrue(shows(launch, launch.getString(R.string.pop_agreement_disagree_title)))
        click(launch, R.id.tv_cancel)
        // Declining again opens ScanActivity while the first-launch flag stays set, which is what
        // makes that screen browse-only.
        val intent = next(launch)
        assertEquals(ScanActivity::class.java.name, intent.component!!.className)
        assertTrue(Preferences.isFirstIn(app))

        val scan = Robolectric.buildActivity(ScanActivity::class.java, intent).setup().get()
        // The list must be shown and hold more than one item, so that position 0 is a template
        // that can be tapped.
        val list = { views(scan).filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.list_rv && it.isShown && (it.adapter?.itemCount ?: 0) > 1 } }
        waitFor("scan list") { list() != null }
        // Extra looper time lets the list lay out, so that a view holder exists at position 0.
        idle(100)
        list()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        // browse-only: a template asks for the agreement instead of opening the editor or the login
        assertTrue(shows(scan, scan.getString(R.string.pop_agree)))
        // The login popup must not open under the agreement popup.
        assertFalse(views(scan).any { it.id == R.id.wx_login_layout && it.isShown })

        // accepting opens the home screen, whose album templates no longer ask for it but for the login
        click(scan, R.id.tv_confirm)
        // The home screen is then built fresh by mainOnTab, not from this Intent.
        assertEquals(MainActivity::class.java.name, next(scan).component!!.className)
        val main = mainOnTab("合集")
        // childCount above 0 waits until an album row has laid out at least one template view to
        // tap.
        val albums = { views(main).filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.album_section_rv && it.isShown && it.childCount > 0 } }
        waitFor("albums") { albums() != null }
        albums()!!.getChildAt(0).performClick()
        idle()
        // After acceptance, tapping a template shows the login popup and no agreement popup.
        assertFalse(views(main).any { it is CustomAgreementPop })
        assertTrue(views(main).any { it.id == R.id.wx_login_layout && it.isShown })
    }

    /** The home screen past the agreement, on its category tab [title]. */
    private fun mainOnTab(title: String): MainActivity {
        // Clearing the flag before the build makes the screen act as it would after the agreement
        // was accepted.
        Preferences.setFirstIn(app, false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("category tabs") { shows(main, title) }
        // Several TextViews may carry the title; last takes the final match in view order.
        views(main).last { it is android.widget.TextView && it.text == title }.performClick()
        return main
    }

    @Test
    fun topicTabRowsOpenTheTopicsTemplates() {
        val main = mainOnTab("专题")
        // A visible global rect picks the list that is actually on screen, where isShown alone
        // could also match a list on another tab page.
        val topics = { views(main).filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.list_rv && it.getGlobalVisibleRect(android.graphics.Rect()) && stub.callCount("app/mediaBorderTemplate/topicList") > 0 && (it.adapter?.itemCount ?: 0) > 1 } }
        waitFor("topic list") { topics() != null }
        idle(100)
        topics()!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // 0 is the category header
        val intent = next(main)
        assertEquals(TopicTemplateListActivity::class.java.name, intent.component!!.className)
        val topic = Robolectric.buildActivity(TopicTemplateListActivity::class.java, intent).setup().get()
        waitFor("topic templates") { shows(topic, "夏日旅行") && views(topic).filterIsInstance<RecyclerView>().any { (it.adapter?.itemCount ?: 0) > 6 } }
    }

    @Test
    fun albumTabListsItsAlbumsWithTheirTemplates() {
        val main = mainOnTab("合集")
        waitFor("albums") { shows(main, "人气精选") && shows(main, "新品上架") }
        val rows = views(main).filterIsInstance<RecyclerView>().filter { it.id == R.id.album_section_rv && it.isShown }
        // The stub's two albums show 4 and 3 templates, in that order.
        assertEquals(listOf(4, 3), rows.map { it.adapter!!.itemCount })
    }

    @Test
    fun albumLeftWithoutTemplatesShowsNothingOfItsOldRowOnReload() {
        val main = mainOnTab("合集")
        waitFor("albums") { shows(main, "人气精选") && shows(main, "新品上架") }
        // The server now lists the first album with no templates; a saved frame reloads the list.
        val data = JsonParser.parseString(File("stubs/backend/backend-data.json").readText()).asJsonObject
        // The first album's aliases become an empty array, so its row is expected to list nothing.
        data.getAsJsonArray("albums")[0].asJsonObject.add("aliases", JsonArray())
        val file = File.createTempFile("albums", ".json").apply { writeText(data.toString()) }
        stub.stop()
        // The old stub is stopped and a new one serves the edited file; its start() result is set
        // as photoframe.baseUrl so that later requests go to it.
        stub = BackendStub(file.toPath()).also { System.setProperty("photoframe.baseUrl", it.start()) }
        // Posting the event starts the album reload directly, without saving a frame.
        EventBus.getDefault().post(RefreshAlbumListEvent(true))
        waitFor("reload") { stub.callCount("app/mediaBorderTemplate/albumDataList") > 0 && !shows(main, "人气精选") }
        val rows = views(main).filterIsInstance<RecyclerView>().filter { it.id == R.id.album_section_rv && it.isShown }
        // The first row stays but holds 0 items, and the second keeps its 3; a row without an
        // adapter also counts as 0.
        assertEquals(listOf(0, 3), rows.map { it.adapter?.itemCount ?: 0 })
    }

    @Test
    fun laterLaunchGoesStraightToMain() {
        Preferences.setFirstIn(app, false)
        val launch = launch()
        // A later launch skips the agreement and starts MainActivity directly.
        assertEquals(MainActivity::class.java.name, next(launch).component!!.className)
    }

    @Test
    fun nextPageThatFailsToLoadLeavesTheListFooterOnRetry() {
        Preferences.setFirstIn(app, false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = { views(main).filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.list_rv && it.isShown } }
        waitFor("first page") { (list()?.adapter?.itemCount ?: 0) > 6 }
        val shown = list()!!
        // Stopping the stub after the first page makes the next-page request fail.
        stub.stop()
        shown.scrollToPosition(shown.adapter!!.itemCount - 1)
        // The list's adapter is a ConcatAdapter whose last part is the trailing load-state footer
        // that reports the failed load.
        val footer = (shown.adapter as ConcatAdapter).adapters.last() as TrailingLoadStateAdapter<*>
        waitFor("failed footer") { footer.loadState is LoadState.Error }
    }

    @Test
    fun unreachableServerShowsTheEmptyViewWithTheError() {
        // The stub stops before MainActivity is built, so even the first request fails.
        stub.stop()
        Preferences.setFirstIn(app, false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("empty view") { views(main).any { it is CustomEmptyView && it.isShown } }
    }
}
