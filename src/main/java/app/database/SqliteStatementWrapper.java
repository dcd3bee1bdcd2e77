package app.database;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement; // j6.SqlStatement: sqlite SupportSQLiteStatement
import androidx.sqlite.db.framework.FrameworkSQLiteProgram; // StatementBase: sqlite-framework FrameworkSQLiteProgram

/**
 * Adapts an Android SQLiteStatement to SqlStatement; the base class is given the same statement.
 */
public final class SqliteStatementWrapper extends FrameworkSQLiteProgram implements SupportSQLiteStatement {

    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override // j6.SqlStatement
    public int executeUpdateDelete() {
        // Returns how many rows the UPDATE or DELETE changed.
        return this.statement.executeUpdateDelete();
    }

    // SupportSQLiteStatement's other four members, which R8 cut from the restored class, as sqlite-framework's
    // FrameworkSQLiteStatement has them (javap): each hands on to the statement.
    @Override
    public void execute() {
        this.statement.execute();
    }

    @Override
    public long executeInsert() {
        return this.statement.executeInsert();
    }

    @Override
    public long simpleQueryForLong() {
        return this.statement.simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString() {
        return this.statement.simpleQueryForString();
    }
}
