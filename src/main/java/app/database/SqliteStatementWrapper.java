package app.database;

import android.database.sqlite.SQLiteStatement;

import j6.SqlStatement;

/**
 * Adapts an Android SQLiteStatement to SqlStatement; the base class is given the same statement.
 */
public final class SqliteStatementWrapper extends StatementBase implements SqlStatement {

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
}
