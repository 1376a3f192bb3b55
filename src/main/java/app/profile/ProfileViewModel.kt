package app.profile

import app.base.BaseViewModel

/** The profile page's view model; its back action is TaskDispatcher kind 17. */
class ProfileViewModel : BaseViewModel(ProfileUiState())
