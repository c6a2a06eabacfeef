/*
 * Extension functions that give ValentineDao's insert and delete calls the tasks' names and return
 * their results unchanged: the Long from an insert and the Int from a delete.
 */
package app.viewmodel.tasks

import app.repository.ValentineDao
import com.evrenex.valentineday.database.entity.MessageET
import com.evrenex.valentineday.database.entity.WallpaperET

// The tasks' names for the DAO's inserts and deletes, as suspending calls.

suspend fun ValentineDao.addMessage(message: MessageET): Long = insertMessage(message)

suspend fun ValentineDao.removeMessage(messageId: String): Int = deleteMessage(messageId)

/**
 * Goes through removeMessage, so it deletes the message row by id exactly as removeMessage does.
 */
suspend fun ValentineDao.removeMessageFavourite(messageId: String): Int = removeMessage(messageId)

suspend fun ValentineDao.addWallpaper(wallpaper: WallpaperET): Long = insertWallpaper(wallpaper)

suspend fun ValentineDao.removeWallpaper(wallpaperId: String): Int = deleteWallpaper(wallpaperId)
