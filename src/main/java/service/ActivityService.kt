package service

/**
 * The service app/startup/DeferredFactory kind 0 resolves from MainActivity's Koin scope (or the
 * root scope). No member of it is called in the first commit, and no module defines it.
 */
class ActivityService
