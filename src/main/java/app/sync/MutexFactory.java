package app.sync;

import app.query.QueryStatement;

public abstract class MutexFactory {
   /**
    * Shared marker named NO_OWNER.
    */
   public static final QueryStatement noOwner = new QueryStatement("NO_OWNER", 1);

   /**
    * Each call returns a new DataSource constructed with false.
    */
   public static final DataSource createMutex() {
      return new DataSource(false);
   }
}
