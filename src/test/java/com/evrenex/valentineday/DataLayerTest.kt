/*
 * Tests the data layer against a local API server and a Room database held in memory. It covers
 * the favourites DAO, fetching days, paging messages with favourites flagged from the database,
 * and the error states. The server is started before each test; after each test it is stopped and
 * the database closed. onIo runs suspend calls on the IO dispatcher and then drains the main
 * looper, so view-model state is settled before it is read.
 */
package com.evrenex.valentineday

import android.os.Looper
import androidx.room.Room
import apiserver.ApiServer
import app.core.ApiResult
import app.viewmodel.tasks.fetchDays
import app.viewmodel.tasks.fetchMessages
import app.viewmodel.tasks.nextPageMessages
import com.evrenex.valentineday.database.AppDatabase
import com.evrenex.valentineday.database.entity.MessageET
import com.evrenex.valentineday.model.DayListModel
import com.evrenex.valentineday.model.MessageModel
import com.evrenex.valentineday.model.RequestByID
import com.evrenex.valentineday.ui.viewModel.DayListViewModel
import com.evrenex.valentineday.ui.viewModel.MessagesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private lateinit var api: ApiServer
    /**
     * Each test instance gets its own in-memory database, so no rows carry over between tests.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .build()
    private val dao = database.valentineDao()

    @Before
    fun startApi() {
        api = ApiServer.start(0)
    }

    @After
    fun stopApi() {
        api.stop()
        database.close()
    }

    /**
     * After the block returns, the main looper is idled so anything it posted there runs before
     * the test reads state.
     */
    private fun <T> onIo(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }.also {
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun daoKeepsReplacesAndDeletesFavourites() {
        onIo { dao.insertMessage(MessageET("m1", "first", "Rose Day", "1")) }
        // A second insert with the same id replaces the first row instead of adding another.
        onIo { dao.insertMessage(MessageET("m1", "second", "Rose Day", "1")) }
        val stored = onIo { dao.allMessages }
        assertEquals(listOf(MessageET("m1", "second", "Rose Day", "1")), stored)
        // deleteMessage returns the number of rows removed: 0 for an unknown id and 1 for m1.
        assertEquals(0, onIo { dao.deleteMessage("unknown") })
        assertEquals(1, onIo { dao.deleteMessage("m1") })
        assertTrue(onIo { dao.allMessages }.isEmpty())
    }

    @Test
    fun daysComeFromTheApi() {
        val viewModel = DayListViewModel()
        onIo { viewModel.fetchDays() }
        val days = (viewModel.days.value as ApiResult.Success).response as DayListModel
        assertEquals(8, days.data.size)
        assertEquals("Rose Day", days.data[0].day)
        assertEquals("07 Feb", days.data[0].date)
    }

    @Test
    fun messagesPageByPageWithFavouritesFlagged() {
        // A stored row with id "2-m2" marks the second message of day 2 as a favourite. In the
        // page below it is flagged true and the others are left null, not false.
        onIo { dao.insertMessage(MessageET("2-m2", "stored", "Propose Day", "2")) }
        val viewModel = MessagesViewModel(dao)
        onIo { viewModel.fetchMessages(RequestByID("2")) }
        val model = (viewModel.state.value as ApiResult.Success).response as MessageModel
        val first = model.data!!.messages
        assertEquals(5, first.size)
        assertEquals("Will you walk through life with me?", first[0].message)
        assertEquals(listOf(null, true, null, null, null), first.map { it.isFavourites })

        // The next page appends to the same model. There are 5 + 3 = 8 messages, the page number
        // becomes 2, and the state switches to Updated.
        onIo { nextPageMessages(viewModel, "2") }
        assertTrue(viewModel.state.value is ApiResult.Updated)
        assertEquals(8, viewModel.messageModel!!.data!!.messages.size)
        assertEquals(2, viewModel.messageModel!!.data!!.pageNumber)
        // With the state cleared, another request changes neither the state nor the eight
        // messages.
        viewModel.state.value = null
        onIo { nextPageMessages(viewModel, "2") }
        assertEquals(null, viewModel.state.value)
        assertEquals(8, viewModel.messageModel!!.data!!.messages.size)
    }

    @Test
    fun errorAnswersAndAFailingServerGiveTheErrorState() {
        val viewModel = MessagesViewModel(dao)
        // An unknown day id yields "Response Error". Once the server is stopped, a fetch yields
        // "Server Error".
        onIo { viewModel.fetchMessages(RequestByID("no-such-day")) }
        assertEquals(ApiResult.Error<Any?>("Response Error"), viewModel.state.value)
        api.stop()
        val days = DayListViewModel()
        onIo { days.fetchDays() }
        assertEquals(ApiResult.Error<Any>("Server Error"), days.days.value)
    }
}
