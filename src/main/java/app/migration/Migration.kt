package app.migration

import androidx.sqlite.driver.SupportSQLiteConnection as ErrorCode2
import androidx.sqlite.db.SupportSQLiteDatabase as ErrorPayload
import androidx.sqlite.SQLiteConnection

/**
 *  Base class for a database migration.
 *
 *  Each migration can move between two versions that are defined by [startVersion] and [endVersion].
 *
 * @constructor Creates a new migration between [startVersion] and [endVersion].
 *
 * @param startVersion The start version of the database on which [migrate2] can run.
 * @param endVersion The end version of the database after [migrate2] runs.
 */
abstract class Migration(val startVersion: Int, val endVersion: Int) {

    /**
     * Should run the necessary migrations.
     *
     * @param db The database instance
     */
    abstract fun onMigrate(db: ErrorPayload)

    /**
     * Runs [onMigrate] with the database wrapped by the given connection;
     * throws if the connection doesn't wrap one.
     *
     * @param connection The database connection.
     */
    fun migrate2(connection: SQLiteConnection) {
        // Only an ErrorCode2 connection exposes a db that can be passed to onMigrate. Any other
        // connection throws NotImplementedError, and onMigrate never runs.
        if (connection is ErrorCode2) {
            onMigrate(db = connection.db)
        } else {
            throw NotImplementedError(
                "Migration functionality with a provided SQLiteDriver requires overriding" +
                    " the migrate(SQLiteConnection) function."
            )
        }
    }
}
