/*
 * Deletes the unused database; deleteDatabase returns false when none exists.
 */
package xyz.pelretix.bimba.czwek.repo

import android.content.Context

/**
 * The app keeps no database any more: the one that earlier versions kept goes.
 */
fun migrateDB(context: Context) {
    context.deleteDatabase(OLD_DATABASE)
}

private const val OLD_DATABASE = "bimba.db"
